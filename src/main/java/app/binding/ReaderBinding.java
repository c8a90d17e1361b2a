/*
 * Binds the reader screen. mapBindings fills a two-slot array with the FrameLayout root at 0 and
 * the BookTextView from the static table at 1, which the private constructor passes to the parent
 * as content. Nothing is bound from variables, so the dirty flag only tracks the rebind that
 * construction requests and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talritra.ViewIds;
import com.talritra.view.BookTextView;

public class ReaderBinding extends AbstractReaderBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final FrameLayout contentContainer;
    private long dirtyFlags;

   public ReaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 2 covers index 0 for the root container and index 1 for the text view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

   private ReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (BookTextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.contentContainer = (FrameLayout)bindings[0];
      // Clears the root container's tag once it has been mapped, as the other bindings do with
      // their roots.
      this.contentContainer.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.txtContent, 1);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables: every id is rejected.
      return false;
   }
}
