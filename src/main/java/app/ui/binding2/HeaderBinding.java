/*
 * Base binding for a header bar with back and messages images, a title and its own root
 * LinearLayout. ChatBinding nests it as topBar, and all four references are set once by a subclass
 * constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnMessages, LinearLayout rootLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMessages = btnMessages;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMessages;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtTitle;
}
