/*
 * Abstract format that writes a SpanContext into any carrier type through a Setter supplied by the
 * caller, which stores each key and value.
 */
package app.trace;

import io.opencensus.trace.SpanContext;
import util.support.Preconditions;

public abstract class TextFormat {

  public abstract <C> void inject(final SpanContext spanContext, final C carrier, Setter<C> setter);

  public abstract static class Setter<C> {
    /**
     * Stores one key and value in the carrier.
     */
    public abstract void put(C carrier, String key, String value);
  }

  // Checks its arguments but writes nothing into the carrier.
  private static final class NoopTextFormat extends TextFormat {
    @Override
    public <C> void inject(SpanContext spanContext, C carrier, Setter<C> setter) {
      Preconditions.checkNotNull(spanContext, "spanContext");
      Preconditions.checkNotNull(carrier, "carrier");
      Preconditions.checkNotNull(setter, "setter");
    }
  }

  /**
   * A single shared instance is enough, since NoopTextFormat has no fields.
   */
  private static final NoopTextFormat NOOP_TEXT_FORMAT = new NoopTextFormat();

}
