package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout with a back button, a title, an item list and a continue button.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional. tvContinue and titleText share a type, so swapping them still
     * compiles but binds the wrong views.
     */
    protected ToolbarListBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout rootLayout
            , ImageView backIcon
            , RecyclerView itemsList
            , TextView tvContinue
            , TextView titleText
    ) {
        // localFieldCount is the number of observed fields the subclass reports changes for. The
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;

        this.backIcon = backIcon;

        this.itemsList = itemsList;

        this.tvContinue = tvContinue;

        this.titleText = titleText;

    }
}
