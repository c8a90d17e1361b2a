/*
 * Resolves the upgrade dialog layout into a ten-slot array and hands the slots to the base fields.
 * mapBindings puts the tagged root ConstraintLayout in slot 0 and the nine id-mapped views in
 * slots 1 to 9. The private constructor casts the slots by position, keeps the root privately,
 * tags it and requests a first pass. dirtyFlags has one bit, set by invalidateAll and cleared by
 * executeBindings, which binds no data.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.IdResources;

public class UpgradeDialogBindingImpl extends UpgradeDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // These slots decide the public fields: btn_close in slot 3 becomes ivBackground, frameLayout2
    // in slot 1 becomes layoutFrame, and view2 in slot 5 becomes viewDivider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.frameLayout2, 1);
    sViewsWithIds.put(IdResources.imageView2, 2);
    sViewsWithIds.put(IdResources.btn_close, 3);
    sViewsWithIds.put(IdResources.dialog_text, 4);
    sViewsWithIds.put(IdResources.view2, 5);
    sViewsWithIds.put(IdResources.btn_get_pro, 6);
    sViewsWithIds.put(IdResources.imageView4, 7);
    sViewsWithIds.put(IdResources.btn_watch, 8);
    sViewsWithIds.put(IdResources.imageView5, 9);
  }

  public UpgradeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private UpgradeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are reserved. Each cast must match the type of the view found at that
    // slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[8]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (View) bindings[5]
        );
    // The base class has no root field, so the root is kept here.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules the first pass once every field is ready.
    invalidateAll();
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
      // Overwrites the initial -1 with the single bit this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, and no views are updated.
      dirtyFlags = 0;
    }
  }
}
