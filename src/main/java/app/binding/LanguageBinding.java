/*
 * Binds the language screen. mapBindings fills a seven-slot array with the ConstraintLayout root
 * at 0 and, through the static table, the back button, translate button, label, hint, search view
 * and list at 1 to 6. The private constructor passes those views to the parent and keeps the root.
 * With no variables, executeBindings only clears the dirty flag that invalidateAll set at
 * construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talritra.ViewIds;

public class LanguageBinding extends AbstractLanguageBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout rootLayout;
    private long dirtyFlags;

   public LanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 7 is one more than the highest table index, 6; a newly mapped view needs a
      // larger count.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

    @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
   protected void executeBindings() {
      synchronized(this){ this.dirtyFlags = 0L; }
   }

    @Override
   public boolean hasPendingBindings() {
      synchronized(this){ return this.dirtyFlags != 0L; }
   }

    @Override
   public void invalidateAll() {
      synchronized(this){ this.dirtyFlags = 1L; }

      super.requestRebind();
   }

   private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order differs from slot order: the search view (5) and list (6) come before the
      // hint (4) and label (3).
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2], (SearchView)bindings[5], (RecyclerView)bindings[6], (TextView)bindings[4], (AppCompatTextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Stores this binding on the root before the first rebind is requested.
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.btnBack, 1);
      sViewsWithIds.put(ViewIds.dotsTranslate, 2);
      sViewsWithIds.put(ViewIds.txtLng, 3);
      sViewsWithIds.put(ViewIds.searchHint, 4);
      sViewsWithIds.put(ViewIds.mSearch, 5);
      sViewsWithIds.put(ViewIds.rvLang, 6);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables: every id is rejected.
      return false;
   }
}
