/*
 * Wraps one nullable token string as a value object: equals, hashCode and toString all derive from
 * that string alone, so two instances holding equal strings, or both null, compare equal and share
 * a hash code.
 */
package auth.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

/** Holds a token string. */
@KeepForSdk
public class AuthToken {
    @Nullable
    private String token;

    @KeepForSdk
    public AuthToken(@Nullable String token) {
        this.token = token;
    }

    /** The token, may be {@code null}. */
    @Nullable
    @KeepForSdk
    public String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for a null argument, so equals(null) returns false without a
        // separate check.
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        return Objects.equal(this.token, other.token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.token);
    }

    @Override
    @NonNull
    public String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
