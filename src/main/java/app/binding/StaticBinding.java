package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the reader's data-binding layouts that bind no expressions: the views are looked up once
 * by id, and a rebind has nothing to do.
 */
public abstract class StaticBinding extends ViewDataBinding {
   protected StaticBinding(@Nullable Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
      root.setTag(null);
      setRootTag(root);
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return false;
   }

   @Override
   protected void executeBindings() {
   }

   @Override
   public boolean hasPendingBindings() {
      return false;
   }

   @Override
   public void invalidateAll() {
   }
}
