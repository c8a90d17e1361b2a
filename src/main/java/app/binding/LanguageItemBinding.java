/*
 * Binds one language list row with view binding rather than data binding. bind finds the required
 * text view under the given root, and inflate creates the row layout and then calls bind. There is
 * no observed state; the binding only holds the root and the text view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.LayoutIds;
import com.talritra.ViewIds;

public final class LanguageItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;
   @NonNull
   public final AppCompatTextView languageText;

   private LanguageItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView languageText) {
      this.rootView = rootView;
      this.languageText = languageText;
   }

   @NonNull
   public static LanguageItemBinding bind(@NonNull View rootView) {
      int id = ViewIds.txtLng;
      AppCompatTextView languageText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      // A missing text view ends binding with an exception naming the resource, instead of
      // returning a half-built binding.
      if (languageText == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // The cast requires the row root to be a LinearLayoutCompat.
         return new LanguageItemBinding((LinearLayoutCompat)rootView, languageText);
      }
   }

   @NonNull
   public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, then adds the view itself when asked, so attachToParent set to
      // true requires a non-null parent.
      View root = inflater.inflate(LayoutIds.br_item_lng, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }
}
