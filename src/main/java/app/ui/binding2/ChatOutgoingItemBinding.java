/*
 * Declares the binding for an outgoing chat message row. It exposes the avatar image and keeps the
 * message and the user icon string for a subclass to bind. Static inflate helpers build the row
 * from the ai_item_chat_outgoing layout. Callers inflate a row and then call setMessage and
 * setUserIcon.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletia.LayoutIds;
import com.welletia.model.Message;

/**
 * Binding for layout: ai_item_chat_outgoing
 */
public abstract class ChatOutgoingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @Nullable
    protected Message message;

    /**
     * Unlike the incoming row, the icon here is a string that is handed to an image loader, not a
     * resource id.
     */
    @Nullable
    protected String userIcon;

    // Protected constructor used by the binding implementation
    protected ChatOutgoingItemBinding(
            Object bindingComponent,
            View root,
            int nFields,
            ImageView avatarImage
    ) {
        super(bindingComponent, root, nFields);

        this.avatarImage = avatarImage;
    }

    /**
     * Inflates ChatOutgoingItemBinding inside a provided container.
     */
    @NonNull
    public static ChatOutgoingItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToRoot
    ) {
        // Delegates to the overload below, using DataBindingUtil's default component.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates ChatOutgoingItemBinding inside a provided container using a provided binding component.
     */
    @Deprecated
    @NonNull
    public static ChatOutgoingItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // The cast throws ClassCastException if the layout id maps to a binding of another type.
        return (ChatOutgoingItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        LayoutIds.ai_item_chat_outgoing,
                        container,
                        attachToRoot,
                        bindingComponent
                );
    }

    /**
     * Setter for binding variable "message"
     */
    public abstract void setMessage(@Nullable Message message);

    /**
     * Setter/Getter for binding variable "userIcon"
     */
    public abstract void setUserIcon(@Nullable String iconUrl);

    /**
     * Returns the stored icon string, which stays null until setUserIcon stores one.
     */
    @Nullable
    public String getUserIcon() {
        return userIcon;
    }
}
