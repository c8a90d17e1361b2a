/*
 * View binding for the onboarding layout. inflate inflates it with no parent. bind finds the two
 * FrameLayout layers and the ViewPager2, and throws if any of them is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.lanvotor.R;

/**
 * Binding for the onboarding screen (layout onboarding): the background, the pager and the
 * foreground.
 */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout onboardingBg;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout onboardingFg;

  private OnboardingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout onboardingBg,
      @NonNull ViewPager2 pager, @NonNull FrameLayout onboardingFg) {
    this.rootView = rootView;
    this.onboardingBg = onboardingBg;
    this.pager = pager;
    this.onboardingFg = onboardingFg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without parent-derived layout
    // params.
    return bind(inflater.inflate(R.layout.onboarding, null, false));
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    FrameLayout onboardingBg = ViewBindings.findChildViewById(rootView, R.id.onboardingBg);
    ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
    FrameLayout onboardingFg = ViewBindings.findChildViewById(rootView, R.id.onboardingFg);
    // The three views are checked together, so the message names the layout but not which id is
    // absent.
    if (onboardingBg == null || pager == null || onboardingFg == null) {
      throw new NullPointerException("Missing required view in layout onboarding");
    }
    // The root must be a FrameLayout, or this cast throws.
    return new OnboardingBinding((FrameLayout) rootView, onboardingBg, pager, onboardingFg);
  }
}
