/*
 * Declares the binding for a settings row: it exposes a SwitchCompat toggle as a public final
 * field and keeps an InputData field that subclasses can read and bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.welletia.model.InputData;

public abstract class SettingsItemBinding extends ViewDataBinding {

    // Switch view
    @NonNull
    public final SwitchCompat toggleSwitch;

    // Bound data
    protected InputData inputData;

    protected SettingsItemBinding(
            Object bindingComponent,
            View root,
            int nFields,
            SwitchCompat toggleSwitch
    ) {
        super(bindingComponent, root, nFields);

        this.toggleSwitch = toggleSwitch;
    }
}
