/*
 * Builds the book item binding from an inflated view. mapBindings fills a six-slot array: index 0
 * holds the root and indices 1 to 5 hold the views listed in the static table. The private
 * constructor passes them to the parent. There are no variables or observed fields, so a dirty
 * flag is the only state: it is set on creation and cleared by executeBindings, which binds
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talritra.ViewIds;

public class BookItemBindingImpl extends BookItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

   public BookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 6 is the array size and must exceed every index in sViewsWithIds, whose largest
      // is 5.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

   private BookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from field order: the lock icon is slot 5 and the progress bar slot 4,
      // matching the static table.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (ImageView)bindings[5], (ProgressBar)bindings[4], (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
      // Stores this binding on the root so DataBindingUtil can find it from the view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.img, 1);
      sViewsWithIds.put(ViewIds.txtAuthor, 2);
      sViewsWithIds.put(ViewIds.txtTitle, 3);
      sViewsWithIds.put(ViewIds.mProgress, 4);
      sViewsWithIds.put(ViewIds.iv_lock, 5);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables: every id is rejected.
      return false;
   }
}
