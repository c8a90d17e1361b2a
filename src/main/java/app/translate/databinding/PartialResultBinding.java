/*
 * View binding for the partial result layout, a ConstraintLayout root holding dismiss and done
 * controls, an image and two text views. Only bind is offered, so the caller must already have the
 * inflated view; bind checks each child id in turn and throws a NullPointerException naming the
 * first one absent.
 */
package app.translate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.R;

public final class PartialResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final LinearLayout btnDone;

  /**
   * Same object as the root view, exposed under its layout id.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtPartialResult;

  private PartialResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDismiss,
      @NonNull LinearLayout btnDone, @NonNull ConstraintLayout layRoot,
      @NonNull ImageView imageView, @NonNull TextView textView2,
      @NonNull TextView txtPartialResult) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnDone = btnDone;
    this.layRoot = layRoot;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.txtPartialResult = txtPartialResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path below can report it.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnDone;
      LinearLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for; a root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtPartialResult;
      TextView txtPartialResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPartialResult == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeed; rootView is passed twice, as the root
      // and as layRoot.
      return new PartialResultBinding((ConstraintLayout) rootView, btnDismiss, btnDone, layRoot,
          imageView, textView2, txtPartialResult);
    }
    // Reports the failed id by resource name, for example package:id/textView2 when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
