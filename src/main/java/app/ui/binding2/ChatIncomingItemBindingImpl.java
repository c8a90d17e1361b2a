/*
 * Binds an incoming chat row: the message text and the instructor avatar. Each setter stores its
 * value, sets its own dirty bit (1 for the icon, 2 for the message), notifies listeners and asks
 * for a rebind, while invalidateAll sets bit 4. executeBindings takes and clears the flags under
 * the lock, then updates only the views whose own bit or the invalidate bit is set. setVariable
 * routes the raw variable ids 10 and 20 to those setters.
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
import com.welletia.ViewIds;
import com.welletia.model.Message;

public class ChatIncomingItemBindingImpl extends ChatIncomingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Map of view IDs for this layout
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the dots image is found by id and gets slot 3; the other slots hold the root, the
        // avatar and the message text.
        sViewsWithIds.put(ViewIds.iv_dots, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView messageText;

    // Dirty flags for binding updates
    private long dirtyFlags = -1L;

    public ChatIncomingItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view
    ) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        4, // Number of bound views
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ChatIncomingItemBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // With zero observable fields, a change inside a Message object does not trigger a rebind;
        // only a setMessage call does.
        super(
                bindingComponent,
                view,
                0, // No observable fields
                (ImageView) bindings[1], // avatarImage
                (ImageView) bindings[3]  // dotsImage
        );

        // Bind views
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        Integer iconResId;
        String messageBody;

        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again for the next pass, so the change is not lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L; // Reset dirty flags
        }

        iconResId = this.instructorIcon;
        // Mask 6 is the message bit or the invalidate bit, and a null message gives null text.
        // Example: calling only setMessage leaves the flags at 2, so 2 & 6 = 2 and the text is
        // updated, while 2 & 5 = 0 and the avatar is left untouched.
        messageBody = ((dirtyFlagsLocal & 0x06L) != 0 && this.message != null) ? this.message.getMsg() : null;

        // Bind instructor icon only if flag set
        if ((dirtyFlagsLocal & 0x05L) != 0) {
            // safeUnbox turns a null icon into 0 before the value reaches the image loader.
            ViewBindings.loadResourceImage(
                    this.avatarImage,
                    ViewDataBinding.safeUnbox(iconResId)
            );
        }

        // Bind message text only if flag set
        if ((dirtyFlagsLocal & 0x06L) != 0) {
            TextViewBindingAdapter.setText(
                    this.messageText, messageBody
            );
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
            // Bit 4 falls inside both mask 5 and mask 6, so a full invalidate rebinds both the
            // avatar and the text.
            dirtyFlags = 4;
        }
        requestRebind(); // Trigger binding update
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object value, int fieldId) {
        // No observable fields
        return false;
    }

    @Override
    public void setInstructorIcon(@Nullable Integer iconResId) {
        this.instructorIcon = iconResId;
        synchronized (this) {
            dirtyFlags |= 1L; // Mark instructorIcon as dirty
        }
        notifyPropertyChanged(BindingVariables.instructorIcon);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable Message message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 2L; // Mark message as dirty
        }
        notifyPropertyChanged(BindingVariables.message);
        super.requestRebind();
    }

  /**
   * Unknown ids return false, and a value of the wrong type for id 10 or 20 throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (10 == variableId) {
      setInstructorIcon((Integer) variable);
      return true;
    }
    if (20 == variableId) {
      setMessage((Message) variable);
      return true;
    }
    return false;
  }
}
