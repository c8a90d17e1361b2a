/*
 * Declares the abstract binding for a chat screen: it holds the content frame, message list,
 * empty-state layout, included header binding and new-conversation button as public final fields,
 * each set once by the constructor, and leaves the binding logic to a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBinding2 extends ViewDataBinding {

    // Views
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final LinearLayout noItemLayout;

    // Included header binding
    @NonNull
    public final HeaderBinding topBar;

    // Button
    @NonNull
    public final TextView sendNewButton;

    /**
     * The views arrive in a different order from the field declarations, with the button first and
     * the frame last, so a new parameter has to be matched by position, not by name.
     */
    protected ChatBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView sendNewButton,
            LinearLayout noItemLayout,
            RecyclerView messageList,
            HeaderBinding topBar,
            FrameLayout contentFrame
    ) {
        super(bindingComponent, root, localFieldCount);

        this.sendNewButton = sendNewButton;
        this.noItemLayout = noItemLayout;
        this.messageList = messageList;
        this.topBar = topBar;
        this.contentFrame = contentFrame;
    }
}
