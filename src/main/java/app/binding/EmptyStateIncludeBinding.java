/*
 * Wraps an already inflated toolbar view and finds its back button, title and gallery button by
 * id; it inflates nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talritra.ViewIds;

/** The reader's toolbar (br_toolbar): back, title, search and the gallery button. */
public final class EmptyStateIncludeBinding implements ViewBinding {
   private final View rootView;
   public final View btnBack;
   public final TextView toolbarTitle;
   public final View btnGallery;

   private EmptyStateIncludeBinding(@NonNull View rootView) {
      this.rootView = rootView;
      btnBack = rootView.findViewById(ViewIds.btnBack);
      toolbarTitle = rootView.findViewById(ViewIds.toolbarTitle);
      btnGallery = rootView.findViewById(ViewIds.btnGallery);
   }

   @NonNull
   public static EmptyStateIncludeBinding bind(@NonNull View rootView) {
      return new EmptyStateIncludeBinding(rootView);
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
