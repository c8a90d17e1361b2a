/*
 * Maps a data-binding layout with a FrameLayout root onto the icon, title and body fields of
 * ImageTextBinding. It tracks pending work with one dirty flag: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it, so no view is written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdItemBinding extends ImageTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
   * slots 1 to 3 become icon, title and body, which is why four slots are requested.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.valsaria.Ids.imgIcon, 1);
    sViewsWithIds.put(com.valsaria.Ids.txtTitle, 2);
    sViewsWithIds.put(com.valsaria.Ids.txtAd, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Any nonzero value means bindings are pending. The starting value of -1 counts as pending until
   * the first executeBindings.
   */
  private long dirtyFlags = -1;

  public AdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
    // The layout's own tag is cleared first, and then setRootTag stores this binding as the root's
    // tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so hasPendingBindings stays true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
