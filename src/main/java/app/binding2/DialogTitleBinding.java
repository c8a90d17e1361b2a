/*
 * Holds the four views of a dialog title layout (close button, divider row, description text and
 * title text) as public final fields. It declares no variables or setters. DialogTitleBindingImpl
 * locates the views and passes them to this constructor, which hands the binding component, root
 * and local field count to ViewDataBinding before storing each view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout divider;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;

    protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , LinearLayout divider
        , TextView descriptionText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
