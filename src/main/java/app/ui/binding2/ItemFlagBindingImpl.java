/*
 * Maps the flag item layout into a three-slot array, with a CardView root at slot 0, and passes
 * the image and radio button to ItemFlagBinding. It observes no fields and accepts no variables.
 * Its binding cycle only sets and clears dirtyFlags under the object lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletia.ViewIds;

public class ItemFlagBindingImpl extends ItemFlagBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // imgFlag takes slot 1 and radioSelection slot 2, which matches the base constructor's order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imgFlag, 1);
    sViewsWithIds.put(ViewIds.radioSelection, 2);
  }
  /**
   * All bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final CardView cardRoot;

  public ItemFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RadioButton) bindings[2]
        );
    // The CardView root is kept in a private field, and its tag is cleared once mapping is done.
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Stores 0x1 and then requests a rebind; executeBindings clears the value back to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
