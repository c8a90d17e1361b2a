package firebase;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.m_2;

/**
 * Only a message constructor; no cause can be attached.
 */
@KeepForSdk
public class SdkException extends m_2 {
    @KeepForSdk
    public SdkException(@NonNull String errorMessage) {
        super(errorMessage);
    }
}
