/*
 * Gives the likes screen typed access to its list, empty-state image and text, root layout and an
 * included header binding. A subclass supplies each value once through the constructor. All fields
 * are final and non-null, and the header is itself a binding with its own views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LikesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView rvLikes;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Subclasses must follow this parameter order, which differs from the field order.
   */
  protected LikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LayoutHeaderBinding layoutHeader, ImageView ivEmpty,
      RecyclerView rvLikes, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutHeader = layoutHeader;
    this.ivEmpty = ivEmpty;
    this.rvLikes = rvLikes;
    this.tvEmpty = tvEmpty;
  }
}
