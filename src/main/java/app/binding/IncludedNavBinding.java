package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The home screen's navigation include: HomeBinding maps none, so it is only bound when present. */
public final class IncludedNavBinding implements ViewBinding {
   private final View rootView;

   private IncludedNavBinding(@NonNull View rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static IncludedNavBinding bind(@NonNull View rootView) {
      return new IncludedNavBinding(rootView);
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
