/*
 * Decides whether capture requests need the flash. The answer is true only when flash support
 * exists, pref is set, and some request uses the auto-flash or always-flash AE mode. An empty list
 * gives false.
 */
package app.camera.request;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import java.util.List;

import feature.AeFlashSupport;
import feature.CameraFeatureLocator;

/**
 * Checks whether any of the given requests uses an auto-exposure flash mode.
 */
public class AeFlashCheck {

    private final boolean flashSupported;

    public AeFlashCheck() {
        // Checked once and cached in a final field, so every requiresFlash call reuses this
        // result.
        flashSupported = CameraFeatureLocator.get(AeFlashSupport.class) != null;
    }

    public boolean requiresFlash(@NonNull List<CaptureRequest> requests, boolean pref) {
        if (flashSupported && pref) {
            for (CaptureRequest request : requests) {
                // The value is unboxed to int, so each request must carry CONTROL_AE_MODE.
                int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE);
                boolean flashFired = aeMode == CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH
                        || aeMode == CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
                if (flashFired) return true;
            }
        }

        return false;
    }
}
