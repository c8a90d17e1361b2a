/*
 * Maps the input fragment layout into a six-slot array, with the root ConstraintLayout at slot 0
 * and five id-mapped views in slots 1 to 5. It hands those views to FragmentInputBinding. It
 * observes no fields and accepts no variables, so the binding cycle only sets and clears
 * dirtyFlags under the object lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welletia.ViewIds;

public class FragmentInputBindingImpl extends FragmentInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot order here follows the ids' entries, not the constructor's parameter order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnClose, 1);
    sViewsWithIds.put(ViewIds.txtTitle, 2);
    sViewsWithIds.put(ViewIds.cardView, 3);
    sViewsWithIds.put(ViewIds.rvInput, 4);
    sViewsWithIds.put(ViewIds.btnAccept, 5);
  }
  /**
   * All bits set, so hasPendingBindings() stays true until executeBindings() resets it to 0.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FragmentInputBinding's parameter order. For example, btnAccept comes from
    // slot 5 and txtTitle from slot 2; reordering either side breaks the casts.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (ImageView) bindings[1]
        , (CardView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root is not in sViewsWithIds, and its tag is cleared once mapping is done.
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
        // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
