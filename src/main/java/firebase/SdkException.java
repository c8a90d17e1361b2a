/*
 * A FirebaseException that carries only a message, with the class and its constructor marked
 * KeepForSdk.
 */
package firebase;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.FirebaseException;

@KeepForSdk
public class SdkException extends FirebaseException {
    @KeepForSdk
    public SdkException(@NonNull String errorMessage) {
        super(errorMessage);
    }
}
