/*
 * A data binding for an instructor row: an avatar, a title and a description, filled in from one
 * Instructor variable. setInstructor stores the instructor, marks the binding dirty and requests a
 * rebind. The framework then calls executeBindings, which clears the flags and copies the
 * instructor's image, title and description into the views. dirtyFlags is read and written under
 * the binding's own lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.instructor.ViewBindings;
import com.welletia.BindingVariables;
import com.welletia.LayoutIds;
import com.welletia.ViewIds;
import com.welletia.model.Instructor;

/** Binding of ai_item_instructor, a row of the instructor list: the instructor's avatar, title and description. */
public class InstructorItemBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array built by mapBindings. Slot 0 is the root
   * view, and slots 1 to 3 are the three views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.avatarImg, 1);
    sViewsWithIds.put(ViewIds.txtTitle, 2);
    sViewsWithIds.put(ViewIds.txtDesc, 3);
  }

  @NonNull public final ImageView avatarImg;
  @NonNull public final TextView txtTitle;
  @NonNull public final TextView txtDesc;
  @Nullable private Instructor instructor;
  /**
   * Starts with every bit set. The constructor then calls invalidateAll, which lowers this to 0x2,
   * still counted as pending.
   */
  private long dirtyFlags = -1L;

  public InstructorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 covers the root plus avatarImg, txtTitle and txtDesc.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private InstructorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    avatarImg = (ImageView) bindings[1];
    txtTitle = (TextView) bindings[2];
    txtDesc = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding pending and schedules a rebind, so a fresh row shows its instructor on the
    // first pass.
    invalidateAll();
  }

  @NonNull
  public static InstructorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, LayoutIds.ai_item_instructor, root, attachToRoot);
  }

  @Nullable
  public Instructor getInstructor() {
    return instructor;
  }

  public void setInstructor(@Nullable Instructor instructor) {
    this.instructor = instructor;
    synchronized (this) {
      // Bit 0x1 records that the instructor changed. Any non-zero value counts as pending.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.instructor);
    // Schedules executeBindings instead of running it now, so several changes in a row are applied
    // in one pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the instructor variable is handled. Any other id returns false so that the caller knows
    // it was not applied.
    if (BindingVariables.instructor == variableId) {
      setInstructor((Instructor) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the views are written. A setInstructor that comes in during
      // this pass marks the binding dirty again and requests another pass.
      dirtyFlags = 0;
    }
    // With a null instructor, the views keep whatever they showed before.
    if (instructor != null) {
      ViewBindings.INSTANCE.loadResourceImage(avatarImg, instructor.getImage());
      txtTitle.setText(instructor.getTitle());
      txtDesc.setText(instructor.getDesc());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x2 instead of OR-ing bits in. Any non-zero value makes
      // hasPendingBindings return true.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here, so a field change never triggers a rebind.
    return false;
  }
}
