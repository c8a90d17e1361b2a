/*
 * Binds an outgoing chat row: the user avatar, loaded from an icon string, and the message text.
 * setUserIcon sets dirty bit 1, setMessage sets bit 2 and invalidateAll sets bit 4.
 * executeBindings takes a snapshot of the flags and clears them, then reloads the avatar when bit
 * 1 or 4 is set and rewrites the text when bit 2 or 4 is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.instructor.ViewBindings;
import com.welletia.BindingVariables;
import com.welletia.model.Message;

public class ChatOutgoingItemBindingImpl extends ChatOutgoingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * No id map is needed: the three slots are filled with the root at 0, the message text at 1
     * and the avatar at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageText;

    private long dirtyFlags = -1L;

    public ChatOutgoingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ChatOutgoingItemBindingImpl(DataBindingComponent bindingComponent,
                                        View view,
                                        Object[] bindings) {
        // No observable fields are registered, so only the setters and invalidateAll can mark this
        // row dirty.
        super(bindingComponent, view, 0,
                (ImageView) bindings[2] // avatarImage

        );
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);


        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String icon;
        Message msg;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        icon = this.userIcon;
        msg = this.message;

        String messageBody = null;

        // The body is read only when the message bit or the invalidate bit is set; a null message
        // leaves it null, and that null is passed on as the text below.
        if ((dirty & 0x06L) != 0 && msg != null) {
            messageBody = msg.getMsg();
        }

        // Mask 5 is bit 1 or bit 4, and a null icon is passed to the loader unchanged. Example:
        // after only setMessage the flags are 2, so 2 & 5 = 0 and the avatar is not reloaded.
        if ((dirty & 0x05L) != 0L) {
            // Apply icon to ImageView
            ViewBindings.loadImageUrl(
                    this.avatarImage, icon
            );
        }

        if ((dirty & 0x06L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, messageBody);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks, so the first pass after construction binds both the avatar
            // and the text.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    @Override
    public void setUserIcon(@Nullable String icon) {
        this.userIcon = icon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.userIcon);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable Message message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.message);
        super.requestRebind();
    }

  /**
   * Id 28 goes to setUserIcon and id 20 to setMessage; other ids return false, and a value of the
   * wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (28 == variableId) {
      setUserIcon((String) variable);
      return true;
    }
    if (20 == variableId) {
      setMessage((Message) variable);
      return true;
    }
    return false;
  }
}
