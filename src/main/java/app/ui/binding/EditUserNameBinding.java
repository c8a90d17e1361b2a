/*
 * Binds a user-name editing layout whose root is a ConstraintLayout to its edit field, background
 * image, cancel text and save text. bind looks up each child by id in a fixed order. The first one
 * it cannot find stops the lookup and raises a NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditUserNameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  private EditUserNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText userNameEdit,
      @NonNull ImageView background, @NonNull TextView cancelText, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.userNameEdit = userNameEdit;
    this.background = background;
    this.cancelText = cancelText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must itself be a ConstraintLayout; if it is not, the cast in the final constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static EditUserNameBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it identifies exactly which view was
    // missing.
    int id;
    // Any break leaves this labeled block and skips the return, which sends control to the error
    // path below.
    missingId: {
      id = com.valsaria.Ids.edit_user_name;
      EditText userNameEdit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = com.valsaria.Ids.image_main_bg;
      ImageView background = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.valsaria.Ids.text_cancel;
      TextView cancelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = com.valsaria.Ids.text_save;
      TextView saveText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new EditUserNameBinding((ConstraintLayout) rootView, userNameEdit, background,
          cancelText, saveText);
    }
    // Converts the numeric id to its full resource name, so the message names the missing view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
