/*
 * Abstract binding for the module info dialog layout, with eight public view fields and two
 * variables, moduleInfo and selected. ModuleInfoDialogBindingImpl implements the setters: each
 * marks a dirty bit, and executeBindings turns the values into texts, backgrounds and visibility.
 * bind attaches to a view already inflated from dialog_module_info rather than inflating a new
 * one.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.LayoutResources;

import app.modules.InfoModule;

public abstract class ModuleInfoDialogBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final ImageView startIcon;
  @NonNull
  public final ImageView endIcon;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView actionText;
  // variables
  protected InfoModule moduleInfo;
  /**
   * May stay null; executeBindings in ModuleInfoDialogBindingImpl unboxes a null value as false.
   */
  protected Boolean selected;

  protected ModuleInfoDialogBinding(Object bindingComponent, View root, int localFieldCount
      , FrameLayout root2, TextView titleText, TextView descriptionText, ImageView startIcon
      , ImageView endIcon, TextView statusText, TextView subtitleText, TextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.root = root2;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * ModuleInfoDialogBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setModuleInfo(@Nullable InfoModule moduleInfo);

  public abstract void setSelected(@Nullable Boolean selected);

  public static ModuleInfoDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleInfoDialogBinding bindWithComponent( @NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the view's layout yields another binding type.
    return (ModuleInfoDialogBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResources.dialog_module_info);
  }
}
