/*
 * Wraps a view tree inflated from R.layout.item_profile_tutorial and holds seven of its children
 * as typed final fields. inflate creates the tree and may attach it to a parent; both paths then
 * go through bind, which checks each child in turn and builds the binding only when all are
 * present. The root is a LinearLayout returned by getRoot, and the fields refer to that same tree
 * for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class ItemProfileTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddUserProfile;

  @NonNull
  public final ImageView imageUserMainBg;

  @NonNull
  public final ImageView imageUserProfile;

  @NonNull
  public final FrameLayout layTextUser;

  /**
   * Typed AppCompatTextView rather than TextView, so the layout view with id textDesc must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textUserId;

  @NonNull
  public final TextView txtWelcome;

  private ItemProfileTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddUserProfile, @NonNull ImageView imageUserMainBg,
      @NonNull ImageView imageUserProfile, @NonNull FrameLayout layTextUser,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textUserId,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.imageAddUserProfile = imageAddUserProfile;
    this.imageUserMainBg = imageUserMainBg;
    this.imageUserProfile = imageUserProfile;
    this.layTextUser = layTextUser;
    this.textDesc = textDesc;
    this.textUserId = textUserId;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params for it, while false keeps this method
    // in control of attaching. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_profile_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // On any failed lookup, control jumps past the return to the exception code, with id naming
    // the first absent view.
    missingId: {
      id = R.id.image_add_user_profile;
      ImageView imageAddUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageAddUserProfile == null) {
        break missingId;
      }

      id = R.id.image_user_main_bg;
      ImageView imageUserMainBg = ViewBindings.findChildViewById(rootView, id);
      if (imageUserMainBg == null) {
        break missingId;
      }

      id = R.id.image_user_profile;
      ImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      id = R.id.layTextUser;
      FrameLayout layTextUser = ViewBindings.findChildViewById(rootView, id);
      if (layTextUser == null) {
        break missingId;
      }

      // The id is the camelCase textDesc, unlike the snake_case ids around it; bind fails if the
      // layout uses a different spelling.
      id = R.id.textDesc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      AppCompatTextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A root of another type throws ClassCastException
      // here, after all the lookups have passed.
      return new ItemProfileTutorialBinding((LinearLayout) rootView, imageAddUserProfile,
          imageUserMainBg, imageUserProfile, layTextUser, textDesc, textUserId, txtWelcome);
    }
    // Turns the numeric id into its full resource name, so the error points at the view to add to
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
