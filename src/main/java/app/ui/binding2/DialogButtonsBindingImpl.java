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

public class DialogButtonsBindingImpl extends DialogButtonsBinding  {

  @Nullable
  private static final m_2.i_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // btnDismiss is slot 1 and btnConfirm is slot 2, the reverse of the constructor's parameter
    // order. Slot 0 is the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnDismiss, 1);
    sViewsWithIds.put(ViewIds.btnConfirm, 2);
  }
  /**
   * All bits set, so u() stays true until m() clears it.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public DialogButtonsBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
    // 3 is the bindings array length: the root plus two views.
    this(bindingComponent, root, z(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogButtonsBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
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
   * The local field count is 0, so nothing is observed.
   */
  @Override
  protected boolean A(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
