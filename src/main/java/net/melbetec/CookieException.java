/*
 * Unchecked exception with a message and a cause that compares by value: two instances are equal
 * when their messages and their causes are equal.
 */
package net.melbetec;

import java.util.Objects;

public class CookieException extends RuntimeException {

    private static final long serialVersionUID = -6503954300538947223L;

    public CookieException(String message, Exception cause) {
        super(message, cause);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CookieException)) {
            return false;
        }
        final CookieException that = (CookieException) obj;
        // Objects.equals treats two nulls as equal; causes are compared with their own equals.
        return Objects.equals(this.getCause(), that.getCause())
                && Objects.equals(this.getMessage(), that.getMessage());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getMessage(), this.getCause());
    }
}
