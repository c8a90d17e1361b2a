/*
 * Reads an optional AE target FPS range from the camera config once, at construction. applyTo
 * later writes that range into a capture options builder, and leaves the builder untouched when no
 * range was found.
 */
package app.camera.request;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.n0_2;

import feature.CameraRangeSource;
import interop.Camera2Interop;

/**
 * Sets the auto-exposure target FPS range taken from {@link CameraRangeSource},
 * if the camera config provides one.
 */
public class FpsRangeConfig {

    @Nullable
    private final Range<Integer> fpsRange;

    public FpsRangeConfig(@NonNull n0_2 cameraConfig) {
        CameraRangeSource source = cameraConfig.b(CameraRangeSource.class);
        // A null from cameraConfig.b leaves fpsRange null, which makes every applyTo call a no-op.
        if (source == null) {
            fpsRange = null;
        } else {
            fpsRange = source.getRange();
        }
    }

    public void applyTo(@NonNull Camera2Interop.CaptureOptionsBuilder builder) {
        if (fpsRange != null) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
        }
    }
}
