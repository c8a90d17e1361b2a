/*
 * Gives typed access to the topics screen's root layout, item list, continue text and empty-list
 * message. A subclass supplies the four views once through the constructor, and the fields are
 * final and non-null.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Parameter order for subclasses: root, list, continue text, empty message.
   */
  protected TopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView rvItems, TextView tvContinue, TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvItems = rvItems;
    this.tvContinue = tvContinue;
    this.tvEmptyMessage = tvEmptyMessage;
  }
}
