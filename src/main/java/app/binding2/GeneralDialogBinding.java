/*
 * Declares the general dialog's views as final public fields and the state property that a
 * concrete subclass renders. The static inflate methods inflate the dialog_general layout without
 * a parent and cast the library's binding for it to this type. The protected constructor only
 * stores the views it is handed, in a parameter order that subclasses must follow.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landelor.reader.app2023.LayoutResources;
import ui.dialog2.GeneralButtonAttrs;

public abstract class GeneralDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView homeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final View offsetHelper;

    /**
     * Subclasses pass views by position. Swapping two arguments of the same type, such as the two
     * buttons or any of the four text views, still compiles but wires the wrong view into the
     * field.
     */
    protected GeneralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton closeButton
        , AppCompatButton confirmButton
        , ConstraintLayout rootLayout
        , ImageView icon
        , ImageView backgroundImage
        , TextView descriptionText
        , TextView detailText
        , TextView homeText
        , TextView titleText
        , View divider
        , View offsetHelper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.backgroundImage = backgroundImage;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.homeText = homeText;
        this.titleText = titleText;
        this.divider = divider;
        this.offsetHelper = offsetHelper;
    }

    /**
     * Implementations assign the protected state field and request a rebind, so the views catch up
     * on the next pass.
     */
    public abstract void setState(@Nullable GeneralButtonAttrs state);

    protected GeneralButtonAttrs state;

    @NonNull
    public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GeneralDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns a detached root that the caller must
        // place, for example into a dialog window.
        return (GeneralDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.dialog_general, null, false, bindingComponent);
    }
}
