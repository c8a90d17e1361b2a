/*
 * Abstract binding for the language selection dialog layout that exposes its six views as public
 * final fields, filled by the subclass constructor from mapped bindings. The static inflate
 * methods build the layout and return the binding the data binding library creates for it. There
 * are no variables, so callers only read the view fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.reader.app2023.LayoutResources;

public abstract class LanguageSelectionDialogBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatButton btnSelectLanguage;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final Guideline glBottomAligner;
  @NonNull
  public final Guideline glTopAligner;
  @NonNull
  public final RecyclerView rvLanguages;
  @NonNull
  public final ImageView btnClose;

  /**
   * root is the view ViewDataBinding tracks, while root2 becomes the root field;
   * LanguageSelectionDialogBindingImpl passes bindings[0] as root2, which is that same view.
   */
  protected LanguageSelectionDialogBinding(Object bindingComponent, View root, int localFieldCount
      , AppCompatButton btnSelectLanguage, ConstraintLayout root2, Guideline glBottomAligner
      , Guideline glTopAligner, RecyclerView rvLanguages, ImageView btnClose) {
    super(bindingComponent, root, localFieldCount);
    this.btnSelectLanguage = btnSelectLanguage;
    this.root = root2;
    this.glBottomAligner = glBottomAligner;
    this.glTopAligner = glTopAligner;
    this.rvLanguages = rvLanguages;
    this.btnClose = btnClose;
  }

  @NonNull
  public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSelectionDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and attachToParent is false, so the caller must attach the returned root
    // view itself.
    return (LanguageSelectionDialogBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResources.dialog_language_selection, null, false, bindingComponent);
  }
}
