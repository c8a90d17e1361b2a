/*
 * Gives direct references to the views of the exit dialog layout, so callers reach them without
 * repeated lookups. inflate builds the tree from R.layout.o_dialog_exit and hands its root to
 * bind. bind fetches the ten required children by id and passes them, with the root, to the
 * private constructor. getRoot returns that root. A finished binding cannot be changed, and bind
 * either returns a fully filled instance or throws, so no public field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final AppCompatImageView exitImg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llDialogText;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final LinearLayout nativeLarge;

  /**
   * Typed as plain View, so any view type carrying view_with_native satisfies the lookup in bind.
   */
  @NonNull
  public final View viewWithNative;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check first.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnExit, @NonNull ImageView dialogBg, @NonNull TextView dialogDesc,
      @NonNull AppCompatImageView exitImg, @NonNull Guideline guideline,
      @NonNull LinearLayout llDialogText, @NonNull LinearLayout nativeContainer,
      @NonNull LinearLayout nativeLarge, @NonNull View viewWithNative) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.dialogBg = dialogBg;
    this.dialogDesc = dialogDesc;
    this.exitImg = exitImg;
    this.guideline = guideline;
    this.llDialogText = llDialogText;
    this.nativeContainer = nativeContainer;
    this.nativeLarge = nativeLarge;
    this.viewWithNative = viewWithNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from the parent, while the attach decision stays below. When attachToParent is
    // true, parent is dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.o_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if
    // btnCancel is found and btnExit is not, id equals R.id.btnExit when the break runs.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.dialogBg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.exitImg;
      AppCompatImageView exitImg = ViewBindings.findChildViewById(rootView, id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_dialog_text;
      LinearLayout llDialogText = ViewBindings.findChildViewById(rootView, id);
      if (llDialogText == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nativeLarge;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      id = R.id.view_with_native;
      View viewWithNative = ViewBindings.findChildViewById(rootView, id);
      if (viewWithNative == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ExitDialogBinding((ConstraintLayout) rootView, btnCancel, btnExit, dialogBg,
          dialogDesc, exitImg, guideline, llDialogText, nativeContainer, nativeLarge,
          viewWithNative);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // exact missing view, e.g. one ending in id/btnExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
