/*
 * Holds the views of the copy popup layout, including a nested binding for the included spinner
 * pair, plus a nullable activity variable that receives click events. No inflate factories appear
 * here; the concrete subclass fills the fields and implements setActivity.
 */
package app.translate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.copy_popup.CopyActivity;

public abstract class CopyPopupBinding extends ViewDataBinding {
  @Nullable
  protected CopyActivity activity;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final MaterialEditText edtInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final SpinnerPairBinding spinnerLayout;

  @NonNull
  public final ProgressBar progressTranslate;

  @NonNull
  public final ExpandableTextView txtOutputLng;

  protected CopyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSwitch, MaterialEditText edtInput, FrameLayout frameLayout,
      LinearLayout layTop, SpinnerPairBinding spinnerLayout, ProgressBar progressTranslate,
      ExpandableTextView txtOutputLng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.edtInput = edtInput;
    this.frameLayout = frameLayout;
    this.layTop = layTop;
    this.spinnerLayout = spinnerLayout;
    this.progressTranslate = progressTranslate;
    this.txtOutputLng = txtOutputLng;
  }

  public abstract void setActivity(@Nullable CopyActivity activity);
}
