/*
 * Static guards that throw NullPointerException, IllegalArgumentException or IllegalStateException
 * on a failed check, using String.valueOf(message) so a null message becomes the text "null".
 */
package util.support;

public final class Preconditions {

    public static <T> T checkNotNull(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static boolean equal(Object o1, Object o2) {
        // If both references are null, the result is true; otherwise it is o1.equals(o2).
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
