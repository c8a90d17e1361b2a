package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;
import androidx.databinding.m_2;

import com.welletia.ViewIds;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding  {

  @Nullable
  private static final m_2.i_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 must match the casts in the private constructor. Slot 0 is the root FrameLayout
    // and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnCancel, 1);
    sViewsWithIds.put(ViewIds.btnConfirm, 2);
    sViewsWithIds.put(ViewIds.imgAvatar, 3);
  }
  /**
   * All bits set, so u() stays true until m() clears it.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ConfirmDialogBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
    // 4 is the bindings array length: the root plus three views.
    this(bindingComponent, root, z(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConfirmDialogBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    J(root);
    // Runs after every field is assigned and leaves only bit 0x1 set.
    w();
  }

  @Override
  protected void m() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean u() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void w() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    E();
  }

  /**
   * The local field count is 0, so no field change marks this binding dirty.
   */
  @Override
  protected boolean A(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
