/*
 * Creates an AdModule with the literal "edge" as its first argument and passes the callbacks and
 * enable keys straight through; the two-argument constructor delegates with null for the popup,
 * resume and native callbacks and the native keys.
 */
package app.edge;

import ads.AdEnableKeys;
import ads.AdModule;
import ads.NativeEnableKeys;
import java.io.Serializable;

public class EdgeAd extends AdModule implements Serializable {
    public EdgeAd(ModuleAdCallback moduleCallback,
                  AdEnableKeys enableKeys) {
        this(moduleCallback, enableKeys,
                null,
                null,
                null,
                null);
    }

    public EdgeAd(ModuleAdCallback moduleCallback,
                  AdEnableKeys enableKeys,
                  PopupCallback popupCallback,
                  ResumeCallback resumeCallback,
                  NativeCallback nativeCallback,
                  NativeEnableKeys nativeEnableKeys) {
        // The two null arguments fill the slots between popupCallback and resumeCallback.
        super("edge",
                moduleCallback, enableKeys,
                nativeCallback, nativeEnableKeys,
                popupCallback,
                null, null,
                resumeCallback);
    }
}
