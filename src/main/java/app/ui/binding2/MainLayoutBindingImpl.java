/*
 * Maps the main screen layout into a six-slot array and passes all six views, root included, to
 * MainLayoutBinding. It observes no fields and accepts no variables. Its binding cycle therefore
 * only sets and clears dirtyFlags under the object lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welletia.ViewIds;

public class MainLayoutBindingImpl extends MainLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids top and bottom fill slots 2 and 5, which become topLayout and bottomLayout.
    // om_nav_host, in slot 3, becomes navHostContainer.
    sViewsWithIds.put(ViewIds.topContainer, 1);
    sViewsWithIds.put(ViewIds.top, 2);
    sViewsWithIds.put(ViewIds.om_nav_host, 3);
    sViewsWithIds.put(ViewIds.bottomContainer, 4);
    sViewsWithIds.put(ViewIds.bottom, 5);
  }
  /**
   * All bits set, so hasPendingBindings() stays true until executeBindings() clears it.
   */
  private long dirtyFlags = -1L;

  public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow MainLayoutBinding's parameter order, not slot order; for example, the root
    // comes third, from slot 0.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (FragmentContainerView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        );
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
        // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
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
