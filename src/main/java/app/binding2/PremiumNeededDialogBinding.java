/*
 * Abstract binding for the premium needed dialog layout that exposes its eight views as public
 * final fields, set once by the constructor; bottomAligner is a plain View. The static inflate
 * methods build the layout and cast the library's binding to this type. There are no variables to
 * set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.LayoutResources;

public abstract class PremiumNeededDialogBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView ivDiamond;
  @NonNull
  public final ImageView contentBgImage;
  @NonNull
  public final AppCompatTextView cancelButton;
  @NonNull
  public final AppCompatTextView continueButton;
  @NonNull
  public final AppCompatTextView descText;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final View bottomAligner;

  /**
   * PremiumNeededDialogBindingImpl passes bindings[0] as root2, the same view as root, so the root
   * field and getRoot refer to one view.
   */
  protected PremiumNeededDialogBinding(Object bindingComponent, View root, int localFieldCount
      , ConstraintLayout root2, ImageView ivDiamond, ImageView contentBgImage
      , AppCompatTextView cancelButton, AppCompatTextView continueButton
      , AppCompatTextView descText, AppCompatTextView titleText, View bottomAligner) {
    super(bindingComponent, root, localFieldCount);
    this.root = root2;
    this.ivDiamond = ivDiamond;
    this.contentBgImage = contentBgImage;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.descText = descText;
    this.titleText = titleText;
    this.bottomAligner = bottomAligner;
  }

  @NonNull
  public static PremiumNeededDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumNeededDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and left unattached, so the caller places the returned root, for
    // example as a dialog's content view.
    return (PremiumNeededDialogBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResources.dialog_premium_needed, null, false, bindingComponent);
  }
}
