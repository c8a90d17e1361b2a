/*
 * Binds a highlight list item view. mapBindings returns a five-slot array: slot 0 is the
 * ConstraintLayout root, and slots 1 to 4 are the date, background, content and delete views from
 * the static table. The private constructor hands those views to the parent in its own argument
 * order and keeps the root itself. No variables exist, so the dirty flag only tracks whether the
 * initial rebind requested by invalidateAll has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talritra.ViewIds;

public class HighlightItemBinding extends AbstractHighlightItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout rootLayout;
    private long dirtyFlags;

   public HighlightItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
      // Overwrites the flag with 1 rather than OR-ing, then asks for a rebind; executeBindings
      // clears it to 0, and hasPendingBindings reports whether it is non-zero.
      synchronized(this){ this.dirtyFlags = 1L; }

      super.requestRebind();
   }

   private HighlightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 4 (delete) is the first view argument and slot 1 (date) the last; changing the
      // table's indices means changing these casts too.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[4], (FrameLayout)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.txtDate, 1);
      sViewsWithIds.put(ViewIds.txtBg, 2);
      sViewsWithIds.put(ViewIds.txtContent, 3);
      sViewsWithIds.put(ViewIds.btnDelete, 4);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables: every id is rejected.
      return false;
   }
}
