/*
 * Abstract binding for the quiz result screen. Its final fields hold back and start buttons, three
 * QuizResultTextComponent views, a description text and a start-the-quiz text, all set once in the
 * constructor by a subclass such as QuizResultBinding. It has no root field and no inflate
 * methods, so the subclass keeps the root layout itself.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.ui.common.component.QuizResultTextComponent;

public abstract class QuizResultBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final QuizResultTextComponent qrtcExcellent;

  @NonNull
  public final QuizResultTextComponent qrtcGood;

  @NonNull
  public final QuizResultTextComponent qrtcNotEnough;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvStartTheQuiz;

  /**
   * The parameter types separate buttons, components and texts, but within each group only the
   * order decides which view becomes which field.
   */
  protected QuizResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnStart, QuizResultTextComponent qrtcExcellent,
      QuizResultTextComponent qrtcGood, QuizResultTextComponent qrtcNotEnough,
      AppCompatTextView tvDescription, AppCompatTextView tvStartTheQuiz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.qrtcExcellent = qrtcExcellent;
    this.qrtcGood = qrtcGood;
    this.qrtcNotEnough = qrtcNotEnough;
    this.tvDescription = tvDescription;
    this.tvStartTheQuiz = tvStartTheQuiz;
  }
}
