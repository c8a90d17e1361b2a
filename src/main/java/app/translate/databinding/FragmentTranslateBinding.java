/*
 * Declares the typed handle for the translate screen layout. Each view the screen code touches is
 * exposed as a public final field, and the included language-picker layout is exposed as its own
 * nested binding rather than as a view. Instances come from the static inflate methods, which
 * inflate LayoutIds.tr_fragment_translate and return the concrete subclass. The fragment is
 * attached afterwards through setFrag so that click handling can reach it.
 */
package app.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.LayoutIds;
import com.alvolor.fragments.home.TranslateFragment;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  /**
   * Parameters are matched by position and must follow the argument order the subclass constructor
   * passes. Swapping two views of the same type would still compile but put the wrong view in a
   * field. _localFieldCount goes straight to ViewDataBinding and sizes its table of observed
   * objects.
   */
  protected FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView btnBack, @NonNull LinearLayout layoutBack, @NonNull ImageView btnSpeak,
      @NonNull ImageView btnFav, @NonNull ImageView btnClear, @NonNull ImageView btnMore,
      @NonNull ImageView btnSwap, @NonNull ImageView btnVoice, @NonNull ImageView btnMic,
      @NonNull TextView txtLanguage, @NonNull MaterialEditText edtInput,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout inputLayout,
      @NonNull CardView layLoading, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LinearLayout outputLayout, @NonNull CardView cardSave,
      @NonNull SpinnerPairBinding spinnerLayout, @NonNull RecyclerView rvHistory,
      @NonNull TextView textView3, @NonNull LinearLayout topBar,
      @NonNull ExpandableTextView tvOutput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutBack = layoutBack;
    this.btnSpeak = btnSpeak;
    this.btnFav = btnFav;
    this.btnClear = btnClear;
    this.btnMore = btnMore;
    this.btnSwap = btnSwap;
    this.btnVoice = btnVoice;
    this.btnMic = btnMic;
    this.txtLanguage = txtLanguage;
    this.edtInput = edtInput;
    this.frameLayout = frameLayout;
    this.inputLayout = inputLayout;
    this.layLoading = layLoading;
    this.lottieAnimationView = lottieAnimationView;
    this.outputLayout = outputLayout;
    this.cardSave = cardSave;
    this.spinnerLayout = spinnerLayout;
    this.rvHistory = rvHistory;
    this.textView3 = textView3;
    this.topBar = topBar;
    this.tvOutput = tvOutput;
  }

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final MaterialEditText edtInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final CardView layLoading;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout outputLayout;

  @NonNull
  public final CardView cardSave;

  /**
   * This is a nested binding for the included spinner pair, not a view. Reach the spinners through
   * spinnerLayout.inputSpinner and spinnerLayout.outputSpinner.
   */
  @NonNull
  public final SpinnerPairBinding spinnerLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ExpandableTextView tvOutput;

  /**
   * Fragment that click callbacks are routed to. It stays null until setFrag is called, and while
   * it is null the subclass ignores every click it handles.
   */
  @Nullable
  protected TranslateFragment mFrag;

  public abstract void setFrag(@Nullable TranslateFragment frag);

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the result is the same as calling the
    // four-argument overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id resolving to a FragmentTranslateBinding subclass. With
    // attachToRoot true, the inflated tree is added to root.
    return (FragmentTranslateBinding)inflateInternal(inflater, LayoutIds.tr_fragment_translate, root, attachToRoot, component);
  }
}
