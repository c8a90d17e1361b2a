/*
 * Holds the onboarding word screen's views for the fragment to read. A concrete subclass passes
 * every view of the layout to the constructor, which keeps six of them as final fields that stay
 * fixed for the binding's life.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for fragment_onboarding_word, with the views OnboardingWordFragment uses:
 * btnBack is iv_back, tvHello tv_opt_1 and tvBye tv_opt_2.
 */
public abstract class OnboardingWordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvBye;

  /**
   * The three leading arguments go straight to ViewDataBinding. The view arguments are the
   * layout's views, and each stored one is expected non-null, as its field annotation states.
   */
  protected OnboardingWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView btnBack, ImageView ivSuccess, LinearLayout llWord,
      LottieAnimationView lottieView, TextView tvContinue, TextView tvHello, TextView tvBye,
      TextView tvTitle, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.lottieView = lottieView;
    this.tvContinue = tvContinue;
    this.tvHello = tvHello;
    this.tvBye = tvBye;
  }
}
