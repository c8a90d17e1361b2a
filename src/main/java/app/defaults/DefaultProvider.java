/*
 * Lazily creates one shared ContentFilterResults on the first getInstance call and returns it
 * afterwards.
 */
package app.defaults;

public abstract class DefaultProvider {

  private static DefaultProvider DEFAULT;

  public static DefaultProvider getInstance() {
    if (DEFAULT == null) {
      DEFAULT = new ContentFilterResults();
    }
    return DEFAULT;
  }

}
