/*
 * Concrete binding for the confetti dialog. The static table maps the Lottie view's id to slot 1,
 * mapBindings fills a two-slot array with the root in slot 0, and the constructor hands that view
 * to the parent. The layout has no variables, so every bind pass only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landelor.reader.app2023.R;

public class DialogConfettiBindingImpl extends DialogConfettiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the index cast to LottieAnimationView in the private constructor.
    sViewsWithIds.put(R.id.lav_confetti, 1);
  }

  @NonNull
  private final ConstraintLayout root;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true even before the constructor
   * reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DialogConfettiBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // The count 2 covers slot 0 for the root and slot 1 for lav_confetti.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogConfettiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    ConstraintLayout root1 = this.root;
    // The root's tag is cleared first, and then setRootTag attaches this binding to the root.
    root1.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so clearing the flags is enough for hasPendingBindings to
      // return false afterwards.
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
      // 0x1 is the only flag and marks a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
