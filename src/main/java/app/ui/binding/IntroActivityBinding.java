/*
 * Binds the intro screen layout, whose root is a ConstraintLayout, to seven child views located by
 * id. The root is also exposed as contentLayout. inflate creates the layout and can attach it to a
 * parent, then passes the created root to bind. bind looks up the children in a fixed order, and
 * the first one it cannot find raises a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class IntroActivityBinding implements N2.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView foregroundImage;

  @NonNull
  public final FrameLayout topBackground;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView title;

  private IntroActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageView foregroundImage, @NonNull FrameLayout topBackground,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView progressBar,
      @NonNull TextView description, @NonNull TextView loadingText, @NonNull TextView title) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.foregroundImage = foregroundImage;
    this.topBackground = topBackground;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.description = description;
    this.loadingText = loadingText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the result is never attached, and layout parameters declared on the XML
   * root are not applied.
   */
  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The view is added by hand below, so bind always receives
    // the inflated root and not the parent, which inflate would return if it attached. The parent
    // still supplies layout parameters.
    View root = inflater.inflate(com.valsaria.LayoutIds.o_intro_activity, parent, false);
    // If this is true and the parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name the first missing view.
    int id;
    missingId: {
      id = com.valsaria.Ids.app_icon;
      ImageView appIcon = (ImageView) N2.ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = com.valsaria.Ids.imgFg;
      ImageView foregroundImage = (ImageView) N2.ViewBindings.findChildViewById(rootView, id);
      if (foregroundImage == null) {
        break missingId;
      }

      id = com.valsaria.Ids.imgTopBg;
      FrameLayout topBackground = (FrameLayout) N2.ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // Not looked up by id, so it can never trigger the missing-view path. It is the same object
      // as the root that getRoot returns.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.valsaria.Ids.progressBar;
      LottieAnimationView progressBar = (LottieAnimationView) N2.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.valsaria.Ids.txtDesc;
      TextView description = (TextView) N2.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.valsaria.Ids.txtLoading;
      TextView loadingText = (TextView) N2.ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The search for this id starts at rootView, so a view with the same id in another layout
      // does not affect it.
      id = com.valsaria.Ids.txtTitle;
      TextView title = (TextView) N2.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IntroActivityBinding((ConstraintLayout) rootView, appIcon, foregroundImage,
          topBackground, contentLayout, progressBar, description, loadingText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
