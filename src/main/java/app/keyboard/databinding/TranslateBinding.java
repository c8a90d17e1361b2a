/*
 * Typed access to the language bar when it is inflated on its own from kb_keyboard_tools.
 * Construction only stores the given views, and inflate returns the concrete binding that
 * DataBindingUtil creates for that layout.
 */
package app.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantavel.LayoutResources;

/** Binding of kb_keyboard_tools: the keyboard's language bar alone, with the fields of KeyboardBinding. */
public abstract class TranslateBinding extends ViewDataBinding {
  @NonNull public final ImageView btnSwapLanguages;
  @NonNull public final TextView btnLanguageSource;
  @NonNull public final TextView btnLanguageTarget;
  @NonNull public final TextView btnShare;
  @NonNull public final TextView btnTranslate;
  @NonNull public final ConstraintLayout constraintLayout;
  @NonNull public final View view;

  /**
   * Same order as KeyboardBinding's constructor, without the keyboard view; each argument lands in
   * the field of its name.
   */
  protected TranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSwapLanguages, TextView btnLanguageSource, TextView btnLanguageTarget,
      TextView btnShare, TextView btnTranslate, ConstraintLayout constraintLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwapLanguages = btnSwapLanguages;
    this.btnLanguageSource = btnLanguageSource;
    this.btnLanguageTarget = btnLanguageTarget;
    this.btnShare = btnShare;
    this.btnTranslate = btnTranslate;
    this.constraintLayout = constraintLayout;
    this.view = view;
  }

  @NonNull
  public static TranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller places the root view.
    return DataBindingUtil.inflate(inflater, LayoutResources.kb_keyboard_tools, null, false);
  }
}
