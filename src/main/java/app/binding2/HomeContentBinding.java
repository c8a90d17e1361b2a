/*
 * Holds typed references to the views of the home screen layout, so callers reach them as fields
 * instead of looking them up by id. A subclass resolves the views from the inflated tree and hands
 * them in once through the constructor. Every field is final and marked non-null, so the
 * references stay fixed for the life of the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CircleImageView civProfilePhoto;

  @NonNull
  public final ImageView ivSettings;

  /**
   * This is a nested binding for an included layout, not a plain view, and its own views are
   * reached through it.
   */
  @NonNull
  public final MenuBaseBinding layoutBottomNav;

  @NonNull
  public final LottieAnimationView mascotAnimation;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ImageView ivSubs;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses must pass arguments in this parameter order, which starts with the nested binding
   * and differs from the field order.
   */
  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBaseBinding layoutBottomNav, CircleImageView civProfilePhoto, ImageView ivSettings,
      ImageView ivSubs, LottieAnimationView mascotAnimation, RecyclerView rvTopics,
      TextView tvStart, TextView tvWelcome, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomNav = layoutBottomNav;
    this.civProfilePhoto = civProfilePhoto;
    this.ivSettings = ivSettings;
    this.ivSubs = ivSubs;
    this.mascotAnimation = mascotAnimation;
    this.rvTopics = rvTopics;
    this.tvStart = tvStart;
    this.tvWelcome = tvWelcome;
    this.viewDivider = viewDivider;
  }
}
