/*
 * Concrete binding for the word or phrase row. Six child ids map to slots 1–6, and mapBindings
 * fills a seven-slot array with the root at 0. The constructor passes the children to the parent
 * and keeps the root in a private field. With no variables, a binding pass only resets the dirty
 * flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.R;

public class ItemWordPhraseBindingImpl extends ItemWordPhraseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the indexes cast in the private constructor.
    sViewsWithIds.put(R.id.gl_vertical_mid_divider, 1);
    sViewsWithIds.put(R.id.iv_audio_native, 2);
    sViewsWithIds.put(R.id.tv_word_phrase_native, 3);
    sViewsWithIds.put(R.id.iv_audio_target, 4);
    sViewsWithIds.put(R.id.tv_word_phrase_target, 5);
    sViewsWithIds.put(R.id.iv_like, 6);
  }

  /**
   * The root is kept here because the parent binding declares no root field.
   */
  @NonNull
  private final ConstraintLayout root;

  private long mDirtyFlags = -1L;

  public ItemWordPhraseBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // 7 slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemWordPhraseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The texts come from slots 3 and 5 and the like icon from slot 6, so argument order differs
    // from slot order.
    super(bindingComponent, root, 0, (Guideline) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
    this.root = (ConstraintLayout) bindings[0];
    ConstraintLayout root1 = this.root;
    // The root's tag is cleared before setRootTag attaches this binding.
    root1.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the flag is the whole pass.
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
      // Sets the single flag and requests a rebind, so hasPendingBindings stays true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
