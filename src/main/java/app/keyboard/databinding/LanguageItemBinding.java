package app.keyboard.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import translator.language.Language;

/** Binding of kb_item_languages, a row of the keyboard's language picker: a check box named by its language. */
public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull public final CheckBox checkBox;
  @Nullable protected Language mViewModel;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @Nullable
  public Language getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Language viewModel);
}
