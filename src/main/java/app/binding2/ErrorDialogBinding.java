/*
 * Declares the error dialog's view fields and the item property that a concrete subclass renders.
 * inflate uses the default binding component, and inflateWithComponent inflates the dialog_error
 * layout detached from any parent. The binding the library creates for that layout is cast to this
 * type. The protected constructor keeps the views it is handed in final fields that callers reach
 * directly.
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
import ui.dialog2.ErrorDialogAttrs;

public abstract class ErrorDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, ConstraintLayout rootLayout, ImageView image, TextView descriptionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.image = image;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the item and schedule a rebind; the protected item field below holds
     * the value they read.
     */
    public abstract void setItem(@Nullable ErrorDialogAttrs item);

    protected ErrorDialogAttrs item;

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ErrorDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // itself, for example as dialog content.
        return (ErrorDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.dialog_error, null, false, bindingComponent);
    }

}
