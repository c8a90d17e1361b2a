/*
 * Maps the dialog button layout into a three-slot array and passes both id-mapped views to
 * DialogButtonsBinding. It has no observed fields and no variables. Its binding cycle is limited
 * to dirtyFlags under the object lock: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletia.ViewIds;

public class DialogButtonsBindingImpl extends DialogButtonsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // btnDismiss gets slot 1 and btnConfirm gets slot 2. The constructor below passes them in the
    // reverse order, to match the base-class parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnDismiss, 1);
    sViewsWithIds.put(ViewIds.btnConfirm, 2);
  }
  /**
   * All bits set, so hasPendingBindings() stays true until executeBindings() clears it.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public DialogButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With localFieldCount 0, no field changes are ever routed to onFieldChange.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Invalidation stores 0x1 rather than the initial -1; any non-zero value counts as
        // pending.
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
