/*
 * Abstract binding for the quiz result text component. Its final fields hold the root layout, a
 * title text, a description text and a divider. Protected fields hold the text, description and
 * checked variables, which subclasses set through the abstract setters. The getters return those
 * stored values, applyBorder runs pending bindings at once, and the static inflate methods inflate
 * LayoutResources.component_quiz_result_text through ViewDataBinding.inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.LayoutResources;

public abstract class QuizResultTextBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  // variables
  protected String text;
  protected String description;
  /**
   * A Boolean rather than a boolean, so it can be null and isChecked can return null.
   */
  protected Boolean checked;

  /**
   * The arguments come as title, then description, then divider, which differs from the order the
   * fields are declared in.
   */
  protected QuizResultTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleView,
      AppCompatTextView descriptionView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.divider = divider;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getText() {
    return text;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  @Nullable
  public Boolean isChecked() {
    return checked;
  }

  /**
   * Applies the pending text, description and border now.
   */
  public void applyBorder() {
    // Runs the pending bindings right away rather than waiting for the scheduled rebind; the
    // Android library expects this call on the UI thread.
    executePendingBindings();
  }

  @NonNull
  public static QuizResultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizResultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuizResultTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.component_quiz_result_text, root, attachToRoot, component);
  }
}
