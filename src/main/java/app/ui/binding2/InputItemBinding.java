/*
 * Declares the binding for an input row: it exposes a title text view and keeps the InputData that
 * a subclass receives through setVariable and binds into its views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welletia.model.InputData;

public abstract class InputItemBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final TextView titleText;

    // Data holder
    protected InputData inputData;

    protected InputItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
    }
}
