/*
 * Exposes the four views of the copy dialog layout and a nullable dialog variable that the
 * concrete subclass dispatches clicks to. Static factories inflate the layout through the data
 * binding runtime; the subclass supplies the views and implements setDialog.
 */
package app.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvolor.R;

import copydialog.CopyDialogFragment;

public abstract class CopyDialogBinding extends ViewDataBinding {
  /**
   * Read when the dismiss button is clicked; it stays null until setDialog is called, and while
   * null the click does nothing.
   */
  @Nullable
  protected CopyDialogFragment dialog;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CheckBox chkDontShow;

  @NonNull
  public final TextView copyDesc;

  @NonNull
  public final VideoView mVideo;

  protected CopyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, CheckBox chkDontShow, TextView copyDesc, VideoView mVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.chkDontShow = chkDontShow;
    this.copyDesc = copyDesc;
    this.mVideo = mVideo;
  }

  @NonNull
  public static CopyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the copy dialog layout; when root is non-null and attachToRoot is true the inflated
    // view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tr_fragment_copy_dialog, root, attachToRoot, component);
  }

  public abstract void setDialog(@Nullable CopyDialogFragment dialog);
}
