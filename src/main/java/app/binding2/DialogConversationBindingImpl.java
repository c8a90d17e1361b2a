/*
 * Binds the conversation dialog layout. The static table assigns thirteen view ids to slots 1–13,
 * and mapBindings collects them with the root in slot 0. The private constructor then passes each
 * slot to the parent constructor in that parent's parameter order, not in slot order. There are no
 * variables, so the dirty flag only tracks whether the initial or a forced pass is pending.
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

public class DialogConversationBindingImpl extends DialogConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are positions in the array returned by mapBindings, so changing one means
    // updating the matching cast in the private constructor.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_next, 3);
    sViewsWithIds.put(R.id.tv_dialog_user_4, 4);
    sViewsWithIds.put(R.id.iv_mascot, 5);
    sViewsWithIds.put(R.id.iv_user, 6);
    sViewsWithIds.put(R.id.tv_dialog_user_1, 7);
    sViewsWithIds.put(R.id.tv_dialog_ai_1, 8);
    sViewsWithIds.put(R.id.tv_dialog_ai_2, 9);
    sViewsWithIds.put(R.id.tv_dialog_user_2, 10);
    sViewsWithIds.put(R.id.tv_dialog_ai_3, 11);
    sViewsWithIds.put(R.id.tv_dialog_user_3, 12);
    sViewsWithIds.put(R.id.tv_dialog_ai_4, 13);
  }

  private long mDirtyFlags = -1L;

  public DialogConversationBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // 14 slots: the root at 0 plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: bindings[2] (iv_close) comes right after the root,
    // while bindings[1] (tv_title) is passed last and bindings[3] (tv_next) next to last.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
    // this.root is the parent's field filled from slot 0. Its tag is cleared before setRootTag
    // ties this binding to the view.
    this.root.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only resets the flags.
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
      // Sets the sole flag and schedules a rebind. The constructor calls this, so the first pass
      // always runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
