/*
 * Holds a saved word's row views, inflated through data binding and looked up by id once, with no
 * bindings to run afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talritra.LayoutIds;
import com.talritra.ViewIds;

/** Binding of br_item_words: a translated word and its translation. */
public class TranslationItemBinding extends StaticBinding {
   public final TextView srcWordView;
   public final TextView translationView;
   public final View wordLayout;

   public TranslationItemBinding(@Nullable Object bindingComponent, View root) {
      super(bindingComponent, root);
      srcWordView = root.findViewById(ViewIds.txtSrc);
      translationView = root.findViewById(ViewIds.txtTarget);
      // wordLayout holds the view with id btnDelete.
      wordLayout = root.findViewById(ViewIds.btnDelete);
   }

   @NonNull
   public static TranslationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // The default component's mapper creates the binding for br_item_words; the cast holds only
      // while that layout maps to this class.
      return (TranslationItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.br_item_words, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
