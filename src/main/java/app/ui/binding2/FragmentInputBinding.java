/*
 * Base binding for an input fragment's card. It holds final references to the accept button, close
 * image, card, list and title text, each supplied once by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInputBinding extends ViewDataBinding {

  protected FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, ImageView btnClose, CardView cardView, RecyclerView rvInput, TextView txtTitle) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track;
    // FragmentInputBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.cardView = cardView;
    this.rvInput = rvInput;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rvInput;

  @NonNull
  public final TextView txtTitle;
}
