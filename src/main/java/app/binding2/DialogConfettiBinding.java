/*
 * Abstract data-binding class for the confetti dialog layout. It holds the single
 * LottieAnimationView, and its static inflate factories build R.layout.dialog_confetti detached
 * from any parent, leaving view lookup to a concrete subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landelor.reader.app2023.R;

public abstract class DialogConfettiBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieConfetti;

  protected DialogConfettiBinding(Object component, View view, int viewCount,
      LottieAnimationView lottieConfetti) {
    super(component, view, viewCount);
    this.lottieConfetti = lottieConfetti;
  }

  @NonNull
  public static DialogConfettiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root with no parent, so the caller decides
    // where the view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confetti, null, false, component);
  }
}
