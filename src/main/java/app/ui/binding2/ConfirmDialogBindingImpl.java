/*
 * Maps the confirmation dialog layout into a four-slot array and passes the three id-mapped views
 * to ConfirmDialogBinding. It observes no fields and accepts no variables. Its binding cycle
 * therefore only sets and clears dirtyFlags under the object lock: invalidateAll marks the binding
 * dirty and asks for a rebind, and executeBindings clears the flag.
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

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding  {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 3; slot 0 holds the root FrameLayout.
    sViewsWithIds.put(ViewIds.btnCancel, 1);
    sViewsWithIds.put(ViewIds.btnConfirm, 2);
    sViewsWithIds.put(ViewIds.imgAvatar, 3);
  }
  /**
   * All bits set, so hasPendingBindings() stays true until executeBindings() clears it.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange never has a field to report.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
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
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which resets the flag to 0.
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
