/*
 * Maps the chat layout into a seven-slot array and hands the views to ChatBinding, with the
 * included top bar as a nested binding. It takes no variables. Its real work is keeping topBar in
 * step: invalidation, pending checks, execution and the lifecycle owner all pass through to
 * topBar. A whole-object change reported by topBar marks this binding dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welletia.BindingVariables;
import com.welletia.LayoutIds;
import com.welletia.ViewIds;

public class ChatBindingImpl extends ChatBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slot 1 is frameContainer, slot 2 is the included top bar, and slots 3 to
    // 6 are the views in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Inside the view at slot 1, the ai_top_bar include is bound into slot 2.
    sIncludes.setIncludes(1, new String[] {"ai_top_bar"}, new int[] {2}, new int[] {LayoutIds.ai_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rvChat, 3);
    sViewsWithIds.put(ViewIds.edtMessage, 4);
    sViewsWithIds.put(ViewIds.btnSend, 5);
    sViewsWithIds.put(ViewIds.mProgress, 6);
  }
  /**
   * Bit 0x1 marks a topBar change and bit 0x2 is set by invalidateAll(). Starting with all bits set keeps hasPendingBindings()
   * true until executeBindings() runs.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;


  public ChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field id 0 is topBar. The arguments follow ChatBinding's parameter order, not slot
    // order; for example, btnSend is slot 5.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[5]
        , (EditText) bindings[4]
        , (FrameLayout) bindings[1]
        , (ProgressBar) bindings[6]
        , (RecyclerView) bindings[3]
        , (HeaderBinding) bindings[2]
        );
    // frameContainer and rootLayout are not found by id, and their tags are cleared once mapping
    // is done.
    this.frameContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers topBar as a child of this binding.
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs after the flags are cleared and outside the lock, so the header binds in the same pass.
    ViewDataBinding.executeBindingsOn(this.topBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The own flags are checked first; pending work in topBar also counts.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags rather than ORing them, so a pending 0x1 is
        // replaced by 0x2.
        dirtyFlags = 0x2L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onTopBarChanged((HeaderBinding) object, fieldId);
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }
  private boolean onTopBarChanged(HeaderBinding TopBar, int fieldId) {
    // Only BindingVariables._all sets bit 0x1 and returns true; any other field id is ignored.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
