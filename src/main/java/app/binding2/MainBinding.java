/*
 * Holds the main screen's five views as public final fields: top and bottom LinearLayouts, their
 * container LinearLayouts and a FragmentContainerView. It has no variables. MainBindingImpl finds
 * the views and passes them to this constructor, which forwards the binding component, root and
 * field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final FragmentContainerView navHostMainContainer;
    @NonNull
    public final LinearLayout top;
    @NonNull
    public final LinearLayout topContainer;

    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom
        , LinearLayout bottomContainer
        , FragmentContainerView navHostMainContainer
        , LinearLayout top
        , LinearLayout topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.bottomContainer = bottomContainer;
        this.navHostMainContainer = navHostMainContainer;
        this.top = top;
        this.topContainer = topContainer;
    }
}
