package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;
import androidx.databinding.m_2;

import com.welletia.ViewIds;

public class HeaderBindingImpl extends HeaderBinding  {

  @Nullable
  private static final m_2.i_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout and is not listed. Slots 1 to 3 must match the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnBack, 1);
    sViewsWithIds.put(ViewIds.txtTitle, 2);
    sViewsWithIds.put(ViewIds.btnMessages, 3);
  }
  /**
   * All bits set, so u() stays true until m() clears it.
   */
  private long dirtyFlags = -1L;

  public HeaderBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
    // 4 is the bindings array length: the root plus three views.
    this(bindingComponent, root, z(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HeaderBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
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
   * No local fields exist, so nothing is observed.
   */
  @Override
  protected boolean A(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
