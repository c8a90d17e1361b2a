/*
 * Base binding for the main screen shell. It holds final references to the root, top and bottom
 * LinearLayouts, their containers, and the FragmentContainerView between them, all set once by a
 * subclass constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainLayoutBinding extends ViewDataBinding {

  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout bottomContainer, LinearLayout rootLayout,
      FragmentContainerView navHostContainer, LinearLayout topLayout,
      LinearLayout topContainer) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track;
    // MainLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomContainer = bottomContainer;
    this.rootLayout = rootLayout;
    this.navHostContainer = navHostContainer;
    this.topLayout = topLayout;
    this.topContainer = topContainer;
  }

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout topContainer;
}
