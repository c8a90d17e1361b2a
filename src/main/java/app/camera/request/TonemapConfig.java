/*
 * Adds a high-quality tonemap capture option to the given builder, but only when TonemapSupport is
 * found.
 */
package app.camera.request;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.q0_2;

import feature.CameraFeatureLocator;
import feature.TonemapSupport;
import interop.Camera2Interop;

/**
 * Sets high-quality tonemap mode on the given builder when {@link TonemapSupport} is present.
 */
public class TonemapConfig {

    public static void applyTonemapMode(@NonNull q0_2.b_2 builder) {
        // The support check runs on every call; its result is not cached.
        if (CameraFeatureLocator.get(TonemapSupport.class) == null) return;

        // A fresh options builder per call carries just this one option into builder.g.
        Camera2Interop.CaptureOptionsBuilder captureBuilder = new Camera2Interop.CaptureOptionsBuilder();
        captureBuilder.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, CameraMetadata.TONEMAP_MODE_HIGH_QUALITY);
        builder.g(captureBuilder.build());
    }
}
