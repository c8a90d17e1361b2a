/*
 * Binds a text row with a title, a description and a divider that reflects a checked state. Each
 * of the three setters stores its value, sets one dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits, then pushes only the changed values to their views, with bit 0x8
 * forcing all three. No ids are mapped, so all four slots come from binding tags in the layout.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.UiBindingAdapters;

public class OnbTextBindingImpl extends QuizResultTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because every view is reached through its binding tag rather than an id.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public OnbTextBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // 4 slots: the root at 0, the title at 1, the description at 2 and the divider at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OnbTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[3]);
    // Tags are cleared on all four views after mapBindings has used them.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 5, 11 and 24 select text, checked and description, and other ids return false. A value
    // of the wrong type throws ClassCastException at the cast.
    if (5 == variableId) {
      setText((String) variable);
      return true;
    }
    if (11 == variableId) {
      setChecked((Boolean) variable);
      return true;
    }
    if (24 == variableId) {
      setDescription((String) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      // 0x1 marks the title for update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      // checked stays boxed, so a null is stored as it is and resolved only during the bind pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String description) {
    this.description = description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Because the flags are copied and cleared under the lock, a setter called during this pass
    // marks its bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;
    java.lang.Boolean checked = this.checked;
    boolean safeUnboxChecked = false;
    java.lang.String description = this.description;

    // 0xa is checked's bit 0x2 or the refresh bit 0x8. safeUnbox turns a null Boolean into false,
    // so setChecked(null) passes false to the divider.
    if ((dirtyFlags & 0xaL) != 0) {
        safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
    }
    // Example: setText alone leaves 0x1, which matches 0x9 but not 0xc or 0xa, so only the title
    // is updated.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, text);
    }
    // 0xc combines description's bit 0x4 with the refresh bit.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.descriptionView, description);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        UiBindingAdapters.setChecked(this.divider, safeUnboxChecked);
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
      // 0x8 matches all three masks (0x9, 0xc and 0xa), so a full refresh rewrites every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): checked
      flag 2 (0x4L): description
      flag 3 (0x8L): null
    flag mapping end*/
}
