/*
 * Builds the home screen binding from an inflated view tree and keeps the included bottom
 * navigation binding in step with it. The public constructor has mapBindings walk the tree into an
 * 11-slot array, guided by the static include and id tables. The private constructor then hands
 * those slots to the base class. State lives in dirtyFlags, guarded by this: invalidateAll and
 * field changes set bits, requestRebind schedules a pass, and executeBindings clears the flags and
 * forwards the pass to the nested binding. The layout accepts no variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.landelor.reader.app2023.IdResources;
import com.landelor.reader.app2023.LayoutResources;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeContentBindingImpl extends HomeContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final NestedScrollView scrollRoot;

  // Bit 0 marks a change in the included bottom nav bar, bit 1 a full invalidation.
  private long dirtyFlags = -1L;

  static {
    // Eleven slots match the size passed to mapBindings. The ConstraintLayout in slot 1 holds an
    // include of layout_bottom_nav_bar, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, new String[] {"layout_bottom_nav_bar"}, new int[] {2}, new int[] {LayoutResources.layout_bottom_nav_bar});
    // Maps ids to slots 3 to 10, and mapBindings stores each view it finds at its slot. These
    // indices must agree with the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.civ_profile_photo, 3);
    sViewsWithIds.put(IdResources.iv_settings, 4);
    sViewsWithIds.put(IdResources.iv_subs, 5);
    sViewsWithIds.put(IdResources.tv_welcome, 6);
    sViewsWithIds.put(IdResources.tv_start, 7);
    sViewsWithIds.put(IdResources.view_divider, 8);
    sViewsWithIds.put(IdResources.rv_topics, 9);
    sViewsWithIds.put(IdResources.mascot, 10);
  }

  public HomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HomeContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, id 0, which onFieldChange routes to the bottom nav
    // binding. Casts follow the base parameter order, not slot order: slot 10 becomes
    // mascotAnimation and slot 9 becomes rvTopics.
    super(bindingComponent, root, 1
        , (MenuBaseBinding) bindings[2]
        , (CircleImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (LottieAnimationView) bindings[10]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[8]
        );
    // Registers the nested binding as contained, so its rebind requests go through this binding.
    this.setContainedBinding(this.layoutBottomNav);
    this.scrollRoot = (NestedScrollView) bindings[0];
    // Slots 0 and 1 are tagged views that the base class does not expose, so they are kept here,
    // and their tags are cleared after mapping.
    this.scrollRoot.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Runs last because it calls into layoutBottomNav, which is set only by super, and it
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock covers only the read of the flags. The nested binding is checked outside it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutBottomNav.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Keeps only bit 1 (value 2), replacing the initial -1 and any pending bit 0.
      dirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well, so a full rebind also reaches the bottom nav
    // views.
    layoutBottomNav.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because this layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field. Any other slot id reports no change.
        return onChangeLayoutBottomNav((MenuBaseBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the nested pass, so a change raised during that pass sets a
      // fresh bit and leads to another pass.
      dirtyFlags = 0;
    }
    // Runs the nested binding's pending pass right away instead of waiting for a separately
    // scheduled one.
    ViewDataBinding.executeBindingsOn(this.layoutBottomNav);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the nested binding observes under the same lifecycle.
    this.layoutBottomNav.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeLayoutBottomNav(MenuBaseBinding LayoutBottomNav, int fieldId) {
    // Only field id 0 of the nested binding sets bit 0 and returns true, which requests a rebind.
    // Every other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
