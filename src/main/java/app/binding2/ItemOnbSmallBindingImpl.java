/*
 * Concrete binding for the small onboarding item. The id table maps three child views to slots
 * 1–3, mapBindings builds a four-slot array with the root at 0, and the constructor passes them to
 * the parent. No variables are declared, so binding passes only clear the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.R;

public class ItemOnbSmallBindingImpl extends ItemOnbSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers feed the casts in the private constructor.
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.tv_text, 2);
    sViewsWithIds.put(R.id.iv_check, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemOnbSmallBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // 4 slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemOnbSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in field order: ivCheck gets slot 3 (iv_check) and imageEnd gets slot 1
    // (iv_img).
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    // rootLayout is the parent field filled from slot 0. Its tag is cleared before the binding is
    // attached to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit. The constructor calls this, so hasPendingBindings stays true until
      // the first pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
