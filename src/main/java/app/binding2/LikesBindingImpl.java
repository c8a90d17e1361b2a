/*
 * Builds the likes screen binding and ties the included header binding into its refresh cycle.
 * mapBindings walks the root into a five-slot array, taking the header binding from the include
 * table and the list and empty-state views from the id table. The private constructor casts the
 * slots into the base fields. dirtyFlags, guarded by this, records a full invalidation in bit 1
 * and a header change in bit 0. executeBindings clears the flags and forwards the pass to the
 * header.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.reader.app2023.IdResources;
import com.landelor.reader.app2023.LayoutResources;

public class LikesBindingImpl extends LikesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Bit 0 marks a change in the included header, bit 1 a full invalidation.
  private long dirtyFlags = -1L;

  static {
    // Here the root itself (slot 0) holds the include, so the layout_header binding lands in slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{LayoutResources.layout_header});
    // The three id-mapped views take slots 2 to 4, after the root and the header.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.rv_likes, 2);
    sViewsWithIds.put(IdResources.iv_empty, 3);
    sViewsWithIds.put(IdResources.tv_empty, 4);
  }

  public LikesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LikesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, id 0, is reserved for the header. Casts follow the parameter order, so
    // slot 3 becomes ivEmpty and slot 2 becomes rvLikes.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (LayoutHeaderBinding) bindings[1]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    // The root is a base class field here, so its tag can be cleared only after super has stored
    // it.
    this.rootLayout.setTag(null);
    // Makes the header's rebind requests go through this binding.
    this.setContainedBinding(this.layoutHeader);
    setRootTag(root);
    // Runs last because it calls into layoutHeader, which is set only by super.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header also counts, so a clean result means both bindings are clean.
    if (layoutHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier value, including a pending bit 0, with bit 1 alone.
      dirtyFlags = 0x2L;
    }
    // Invalidates the header too, so a full rebind reaches its views.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is observed. Other slot ids return false and cause no rebind.
        return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so changes raised while the header binds set new bits and schedule another
      // pass.
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.layoutHeader);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    this.layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeLayoutHeader(LayoutHeaderBinding LayoutHeader, int fieldId) {
    // Field id 0 sets bit 0 and asks for a rebind. Every other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
