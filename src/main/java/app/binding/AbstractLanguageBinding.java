/*
 * Holds the views of the language screen: back and translate buttons, a search view with a hint
 * text, the language list and a label. The concrete subclass maps the layout into an array and
 * passes each view to the protected constructor. The constructor hands the binding basics to
 * ViewDataBinding and then only stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLanguageBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView backButton;
   @NonNull
   public final AppCompatImageView translateButton;
   @NonNull
   public final SearchView searchView;
   @NonNull
   public final RecyclerView languageList;
   @NonNull
   public final TextView searchHintView;
   @NonNull
   public final AppCompatTextView languageLabel;

   /**
    * The argument order must match the casts in the subclass constructor, or a view lands in the
    * wrong field.
    */
   protected AbstractLanguageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, AppCompatImageView translateButton, SearchView searchView, RecyclerView languageList, TextView searchHintView, AppCompatTextView languageLabel) {
      super(bindingComponent, root, localFieldCount);
      this.backButton = backButton;
      this.translateButton = translateButton;
      this.searchView = searchView;
      this.languageList = languageList;
      this.searchHintView = searchHintView;
      this.languageLabel = languageLabel;
   }
}
