/*
 * Holds the upgrade dialog's views as final, non-null fields: two FrameLayout buttons, a frame,
 * four images, a text view and a divider. A subclass passes each view once through the
 * constructor, whose parameter order differs from the field order.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class UpgradeDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout btnGetPro;

  @NonNull
  public final FrameLayout btnWatch;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final View viewDivider;

  /**
   * ivBackground comes first, then the two buttons and the text, then the frame, images and
   * divider. Subclasses must cast their slots to match this order.
   */
  protected UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, FrameLayout btnGetPro, FrameLayout btnWatch, TextView tvDialogText,
      FrameLayout layoutFrame, ImageView ivIllustration, ImageView ivFeature, ImageView ivBanner,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.btnGetPro = btnGetPro;
    this.btnWatch = btnWatch;
    this.tvDialogText = tvDialogText;
    this.layoutFrame = layoutFrame;
    this.ivIllustration = ivIllustration;
    this.ivFeature = ivFeature;
    this.ivBanner = ivBanner;
    this.viewDivider = viewDivider;
  }
}
