/*
 * Abstract binding for the quiz component layout. It holds a top card and a bottom card, each made
 * of an image, an audio image, a right badge image and a word text, plus a progress bar, a
 * question-count text, a middle text and two divider views. The constructor stores the views a
 * subclass passes in. The static inflate methods inflate LayoutResources.component_quiz through
 * ViewDataBinding.inflateInternal and cast the result; QuizCardBinding is a subclass that does
 * this mapping.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.LayoutResources;

public abstract class QuizComponentBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBottomCard;

  @NonNull
  public final ImageView ivBottomCardAudio;

  @NonNull
  public final ImageView ivBottomCardRightBadge;

  @NonNull
  public final ImageView ivTopCard;

  @NonNull
  public final ImageView ivTopCardAudio;

  @NonNull
  public final ImageView ivTopCardRightBadge;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final ProgressBar progressQuestionCount;

  @NonNull
  public final AppCompatTextView tvBottomCardWord;

  @NonNull
  public final AppCompatTextView tvMiddleCommon;

  @NonNull
  public final AppCompatTextView tvQuestionCount;

  @NonNull
  public final AppCompatTextView tvTopCardWord;

  /**
   * The parameter order differs from the field order: the progress bar and texts come before the
   * two dividers. Subclasses must pass views in exactly this order, since all six ImageView
   * parameters share one type and a swap would still compile.
   */
  protected QuizComponentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivBottomCard, ImageView ivBottomCardAudio,
      ImageView ivBottomCardRightBadge, ImageView ivTopCard, ImageView ivTopCardAudio,
      ImageView ivTopCardRightBadge, ProgressBar progressQuestionCount,
      AppCompatTextView tvBottomCardWord, AppCompatTextView tvMiddleCommon,
      AppCompatTextView tvQuestionCount, AppCompatTextView tvTopCardWord, View dividerLeft,
      View dividerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBottomCard = ivBottomCard;
    this.ivBottomCardAudio = ivBottomCardAudio;
    this.ivBottomCardRightBadge = ivBottomCardRightBadge;
    this.ivTopCard = ivTopCard;
    this.ivTopCardAudio = ivTopCardAudio;
    this.ivTopCardRightBadge = ivTopCardRightBadge;
    this.progressQuestionCount = progressQuestionCount;
    this.tvBottomCardWord = tvBottomCardWord;
    this.tvMiddleCommon = tvMiddleCommon;
    this.tvQuestionCount = tvQuestionCount;
    this.tvTopCardWord = tvTopCardWord;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
  }

  @NonNull
  public static QuizComponentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizComponentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for component_quiz isn't a
    // QuizComponentBinding2.
    return (QuizComponentBinding2)ViewDataBinding.inflateInternal(inflater, LayoutResources.component_quiz, root, attachToRoot, component);
  }
}
