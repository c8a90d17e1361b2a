/*
 * Binds a rating dialog layout, whose root is a LinearLayout, to two buttons, a background image,
 * a ScaleRatingBar and a title text. The root is also exposed as contentLayout. inflate creates
 * the layout and can attach it to a parent, then calls bind. bind resolves five children by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.willy.ratingbar.ScaleRatingBar;

public final class RateDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button maybeLaterButton;

  @NonNull
  public final Button rateNowButton;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  private RateDialogBinding(@NonNull LinearLayout rootLayout, @NonNull Button maybeLaterButton,
      @NonNull Button rateNowButton, @NonNull ImageView background,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.maybeLaterButton = maybeLaterButton;
    this.rateNowButton = rateNowButton;
    this.background = background;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * No overload without a parent exists here, so callers that do not attach must pass null and
   * false explicitly.
   */
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so bind always receives the dialog's own root even when
    // it is added to a parent below.
    View root = inflater.inflate(com.valsaria.LayoutIds.r_dialog_rate, parent, false);
    // If this is true and the parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = com.valsaria.Ids.btnMaybeLater;
      Button maybeLaterButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterButton == null) {
        break missingId;
      }

      id = com.valsaria.Ids.btnRateNow;
      Button rateNowButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rateNowButton == null) {
        break missingId;
      }

      // EditUserNameBinding uses the same id, but each lookup is scoped to this dialog's rootView.
      id = com.valsaria.Ids.image_main_bg;
      ImageView background = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.valsaria.Ids.rateBar;
      ScaleRatingBar ratingBar = (ScaleRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.valsaria.Ids.rateTitle;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so contentLayout and getRoot return the same
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new RateDialogBinding((LinearLayout) rootView, maybeLaterButton, rateNowButton,
          background, ratingBar, titleText, contentLayout);
    }
    // Only reached through a break; the message names the first view in lookup order that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
