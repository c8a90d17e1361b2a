package app.camera.request;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import feature.CameraFeatureLocator;
import feature.ZslSupport;
import interop.Camera2Interop;

/**
 * Sets the Zero Shutter Lag request flag for the given mode when {@link ZslSupport} is present.
 */
public class ZslConfig {

    /**
     * Only modes 0 and 1 set the flag, to true and false. Any other mode, or a missing ZslSupport,
     * leaves the option unset.
     */
    public void applyZslMode(int zslMode, @NonNull Camera2Interop.CaptureOptionsBuilder builder) {
        if (CameraFeatureLocator.get(ZslSupport.class) == null) return;
        if (zslMode == 0) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, true);
        } else if (zslMode == 1) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, false);
        }
    }
}
