/*
 * Base binding for a list item that shows a flag image beside a radio button. Both references are
 * set once by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFlagBinding extends ViewDataBinding {

  protected ItemFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFlag, RadioButton radioSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.radioSelection = radioSelection;
  }

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final RadioButton radioSelection;
}
