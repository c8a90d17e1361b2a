/*
 * Builds the profile binding from an inflated root. mapBindings walks the tree into a seven-slot
 * array, with the root at slot 0 and slots 1 to 6 from the id table. The private constructor casts
 * the slots by position into the base fields. dirtyFlags has a single bit, set by invalidateAll
 * and cleared by executeBindings, which binds nothing because the layout has no variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.IdResources;

public class ProfileContentBindingImpl extends ProfileContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // The ll_premium_subs_container id lands in slot 4, which becomes llPremiumContainer. Slot 6
    // (tv_gpsm) becomes tvGpsm and slot 5 becomes tvMoreApps.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.tv_back, 1);
    sViewsWithIds.put(IdResources.iv_avatar, 2);
    sViewsWithIds.put(IdResources.tv_username, 3);
    sViewsWithIds.put(IdResources.ll_premium_subs_container, 4);
    sViewsWithIds.put(IdResources.tv_more_apps, 5);
    sViewsWithIds.put(IdResources.tv_gpsm, 6);
  }

  public ProfileContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ProfileContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are reserved. Arguments are cast in base constructor order, not slot
    // order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes last, so the first pass is requested only after every field is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        // The constructor overwrites the initial -1 with 1, so after construction only bit 0 makes
        // this true.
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
