/*
 * Exposes the profile screen's root, avatar, premium container, username and three text views as
 * typed fields. A subclass fills all seven once through the constructor. The fields are final and
 * non-null, so they stay fixed for the life of the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProfileContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llPremiumContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGpsm;

  @NonNull
  public final TextView tvMoreApps;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Subclasses pass views in this order: root, avatar, premium container, back, tvGpsm, more apps,
   * username.
   */
  protected ProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivAvatar, LinearLayout llPremiumContainer,
      TextView tvBack, TextView tvGpsm, TextView tvMoreApps, AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.llPremiumContainer = llPremiumContainer;
    this.tvBack = tvBack;
    this.tvGpsm = tvGpsm;
    this.tvMoreApps = tvMoreApps;
    this.tvUsername = tvUsername;
  }
}
