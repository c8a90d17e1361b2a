/*
 * Gives the input method's view typed access to the language bar and the keyboard below it. The
 * class only stores the views handed to its constructor. inflate asks DataBindingUtil for the
 * kb_keyboard_view layout, and the concrete binding it returns for that layout fills the fields.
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
import com.lantavel.ui.keyboard.view.CustomKeyboardView;

/**
 * Binding of kb_keyboard_view, the input method's view: the language bar (source, swap, target,
 * translate, open app) over the keyboard. The swap button is the view btn_language_change, the
 * open-app button btn_open_app.
 */
public abstract class KeyboardBinding extends ViewDataBinding {
  @NonNull public final ImageView btnSwapLanguages;
  @NonNull public final TextView btnLanguageSource;
  @NonNull public final TextView btnLanguageTarget;
  @NonNull public final TextView btnShare;
  @NonNull public final TextView btnTranslate;
  @NonNull public final ConstraintLayout constraintLayout;
  @NonNull public final CustomKeyboardView keyboardView;
  @NonNull public final View view;

  /**
   * Every view argument is stored as given. The fields are final, so a binding keeps the same
   * views for its whole life.
   */
  protected KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSwapLanguages, TextView btnLanguageSource, TextView btnLanguageTarget,
      TextView btnShare, TextView btnTranslate, ConstraintLayout constraintLayout,
      CustomKeyboardView keyboardView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwapLanguages = btnSwapLanguages;
    this.btnLanguageSource = btnLanguageSource;
    this.btnLanguageTarget = btnLanguageTarget;
    this.btnShare = btnShare;
    this.btnTranslate = btnTranslate;
    this.constraintLayout = constraintLayout;
    this.keyboardView = keyboardView;
    this.view = view;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToParent false, so the returned root is detached and the caller decides
    // where it is shown.
    return DataBindingUtil.inflate(inflater, LayoutResources.kb_keyboard_view, null, false);
  }
}
