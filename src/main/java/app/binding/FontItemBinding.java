/*
 * Holds the views of a font row, created through data binding's inflate path, and looks up the
 * sample and the name once.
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

/** Binding of br_item_styles: a font's sample and its name. */
public class FontItemBinding extends StaticBinding {
   public final TextView fontSample;
   public final TextView titleView;

   public FontItemBinding(@Nullable Object bindingComponent, View root) {
      super(bindingComponent, root);
      // fontSample is the txtSample view and titleView is the txtName view.
      fontSample = root.findViewById(ViewIds.txtSample);
      titleView = root.findViewById(ViewIds.txtName);
   }

   @NonNull
   public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // The default component's mapper builds the binding for br_item_styles; the cast holds only
      // while that layout maps to this class.
      return (FontItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.br_item_styles, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
