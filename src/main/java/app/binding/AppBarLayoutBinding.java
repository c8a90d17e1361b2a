/*
 * Holds the book detail screen's app bar views and its included history header. A subclass passes
 * these in and also implements setSettings to bind the given SharedViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import reader.ui.SharedViewModel;

/** Views of the book detail screen (br_fragment_detail), bound to the shared view model's history. */
public abstract class AppBarLayoutBinding extends ViewDataBinding {
   public final AppBarLayout appbar;
   public final AppCompatButton closeButton;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final MaterialToolbar toolbar;
   /**
    * The nested binding of the header inside the collapsing toolbar, which fills its cover, title
    * and details from a History.
    */
   public final HistoryItemBinding historyInclude;
   /**
    * Null until a subclass's setSettings stores a view model here.
    */
   @Nullable
   protected SharedViewModel settings;

   protected AppBarLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, AppCompatButton closeButton, CollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar, HistoryItemBinding historyInclude) {
      super(bindingComponent, root, localFieldCount);
      this.appbar = appbar;
      this.closeButton = closeButton;
      this.collapsingToolbar = collapsingToolbar;
      this.toolbar = toolbar;
      this.historyInclude = historyInclude;
   }

   public abstract void setSettings(@Nullable SharedViewModel settings);
}
