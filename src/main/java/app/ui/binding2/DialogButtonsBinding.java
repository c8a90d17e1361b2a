/*
 * Base binding for a dialog's button row. It holds final references to the confirm text view and
 * the dismiss image, set once by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ImageView btnDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
  }

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnDismiss;
}
