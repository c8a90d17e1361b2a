/*
 * Exposes the language selection screen's button, list and two text views as final, non-null
 * fields, which a subclass fills once through the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageSelectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectLanguage;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must follow this order: button, list, description, then title.
   */
  protected LanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSelectLanguage, RecyclerView rvLanguages, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectLanguage = btnSelectLanguage;
    this.rvLanguages = rvLanguages;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
