/*
 * Declares the binding for an incoming chat message row. It exposes the avatar and dots images and
 * keeps the message and instructor icon variables for a subclass to bind. Static inflate helpers
 * build the row from the ai_item_chat_incoming layout. Callers inflate a row and then call
 * setMessage and setInstructorIcon, and the subclass turns those calls into view updates.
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

public abstract class ChatIncomingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView dotsImage;

    @Nullable
    protected Message message;

    protected ChatIncomingItemBinding(
            Object bindingComponent,
            View root,
            int nFields,
            ImageView avatarImage,
            ImageView dotsImage
    ) {
        super(bindingComponent, root, nFields);

        this.avatarImage = avatarImage;
        this.dotsImage = dotsImage;
    }

    /**
     * Inflates ChatIncomingItemBinding inside provided container.
     */
    @NonNull
    public static ChatIncomingItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToRoot
    ) {
        // Takes the process-wide default binding component from DataBindingUtil and delegates to
        // the four-argument overload.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates ChatIncomingItemBinding inside provided container with provided binding component.
     */
    @Deprecated
    @NonNull
    public static ChatIncomingItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // inflateInternal returns whatever binding the layout id produces, so this cast throws
        // ClassCastException if that layout is bound to another class.
        return (ChatIncomingItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        LayoutIds.ai_item_chat_incoming, // Layout ID for this binding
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
     * Setter/Getter for binding variable "instructorIcon"
     */
    @Nullable
    protected Integer instructorIcon;

    public abstract void setInstructorIcon(@Nullable Integer icon);

    /**
     * Returns the stored icon, which stays null until a subclass setter stores one.
     */
    @Nullable
    public Integer getInstructorIcon() {
        return instructorIcon;
    }
}
