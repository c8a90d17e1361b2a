/*
 * Declares the binding for a row in the conversation list. It exposes the avatar, date, preview
 * and instructor title views and keeps the conversation variable for a subclass to bind. Inflate
 * helpers build the row from the ai_item_conversation layout. Callers inflate a row and pass its
 * conversation to setConversation, and the subclass fills all four views from it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletia.LayoutIds;
import com.welletia.model.Conversation;

/**
 * Binding for layout: ai_item_conversation
 */
public abstract class ConversationItemBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView previewText;

    @NonNull
    public final TextView instructorTitleText;

    // Data holder
    @Nullable
    protected Conversation conversation;

    /**
     * The subclass supplies slots 1, 4, 3 and 2 for these four parameters, so reordering the
     * parameters here needs the same change there.
     */
    protected ConversationItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView avatarImage,
            TextView dateText,
            TextView previewText,
            TextView instructorTitleText) {

        super(bindingComponent, root, localFieldCount);

        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.previewText = previewText;
        this.instructorTitleText = instructorTitleText;
    }

    /**
     * Inflate inside container with default binding component
     */
    @NonNull
    public static ConversationItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Uses DataBindingUtil's default component and delegates to the overload below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate inside container with provided binding component
     */
    @Deprecated
    @NonNull
    public static ConversationItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent) {

        // The cast throws ClassCastException if the layout id is bound to a different class.
        return (ConversationItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        LayoutIds.ai_item_conversation,
                        parent,
                        attachToParent,
                        bindingComponent
                );
    }

    /**
     * Binding variable setter
     */
    public abstract void setConversation(@Nullable Conversation conversation);
}
