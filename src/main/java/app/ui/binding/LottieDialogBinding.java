/*
 * Abstract data binding for the Lottie dialog layout. It holds the root, the close icon, the
 * animation view and the loading text as public final fields that the concrete subclass fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLoading;

  /**
   * Passes _localFieldCount to ViewDataBinding, which uses it to size the observable-field
   * tracking.
   */
  protected LottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView closeIcon, LottieAnimationView lottie, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.closeIcon = closeIcon;
    this.lottie = lottie;
    this.tvLoading = tvLoading;
  }
}
