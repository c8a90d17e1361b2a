/*
 * Holds the reading toolbar's search, search layout, text settings, history and language views,
 * found by id within the root it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talritra.ViewIds;

/** The reading screen's toolbar (br_toolbar_dark): search, text settings, history and language. */
public final class ReaderControlsBinding implements ViewBinding {
   private final View rootView;
   public final View btnSearch;
   public final View laySearch;
   public final View btnTextEdit;
   public final View btnHistory;
   public final View btnLanguage;

   /**
    * Package-private and with no bind or inflate method, so only code in app.binding, such as
    * ReaderActivityBinding, creates it.
    */
   ReaderControlsBinding(@NonNull View rootView) {
      this.rootView = rootView;
      btnSearch = rootView.findViewById(ViewIds.btnSearch);
      laySearch = rootView.findViewById(ViewIds.laySearch);
      // btnTextEdit is the btnBookSettings view and btnHistory is the btnInfo view.
      btnTextEdit = rootView.findViewById(ViewIds.btnBookSettings);
      btnHistory = rootView.findViewById(ViewIds.btnInfo);
      btnLanguage = rootView.findViewById(ViewIds.btnLanguage);
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
