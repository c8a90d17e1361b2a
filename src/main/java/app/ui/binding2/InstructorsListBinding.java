/*
 * Declares the binding for the instructor list screen; it exposes the list, the included header
 * binding and a ConstraintLayout as public final fields, each set once by the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InstructorsListBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final RecyclerView instructorList;

    // Included layout
    @NonNull
    public final HeaderBinding topBar;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * topBar is a nested binding, not a view, and the subclass forwards the lifecycle owner and
     * invalidation to it.
     */
    protected InstructorsListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout rootView,
            RecyclerView instructorList,
            HeaderBinding topBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.instructorList = instructorList;
        this.topBar = topBar;
    }
}
