/*
 * Binds one conversation row from a Conversation: the instructor's image and title, the date, and
 * a preview built from the whole conversation. setConversation sets dirty bit 1 and invalidateAll
 * sets bit 2. executeBindings takes both bits and clears them, and when either is set it reads the
 * values and writes all four views together. There are no observable fields, so a change inside a
 * Conversation shows only after setConversation or invalidateAll is called again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.instructor.ViewBindings;
import com.welletia.BindingVariables;
import com.welletia.model.Conversation;
import com.welletia.model.Instructor;

public class ConversationItemBindingImpl extends ConversationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null; // No included layouts for this binding

    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null; // No view IDs with indices needed

    @NonNull
    private final ConstraintLayout rootLayout;

    // Track dirty state
    private long dirtyFlags = -1L;

    public ConversationItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are five slots: the root at 0, then the avatar, title, preview and date at 1 to 4,
        // all found without an id map.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5, // Number of bound views
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    // Private constructor for internal binding initialization
    private ConversationItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0, // No observable fields
                (ImageView) bindings[1], // avatarImage
                (TextView) bindings[4],  // dateText
                (TextView) bindings[3],  // previewText
                (TextView) bindings[2]  // instructorTitleText
        );

        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.previewText.setTag(null);
        this.instructorTitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Local variables to hold dirty flags and values
        long dirtyFlagsLocal;
        long dateValue;
        int avatarResId;
        int instructorTitleResId;

        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setConversation during this
            // pass sets bit 1 again for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Extract values from conversation if available
        Conversation conv = this.conversation;
        Instructor instructor = null;
        // These zeros remain in place when the conversation or its instructor is null.
        dateValue = 0L;
        avatarResId = 0;
        instructorTitleResId = 0;

        // Mask 3 is bit 1 or bit 2. Example: after only setConversation the flags are 1, so 1 & 3
        // = 1 and the date and instructor are read.
        if ((dirtyFlagsLocal & 3L) != 0 && conv != null) {
            dateValue = conv.getDate();
            instructor = conv.getInstructor();

            // Bind instructor data: image, title
            if (instructor != null) {
                // The title is later passed to TextView.setText as an int, so it is a string
                // resource id, not text.
                avatarResId = instructor.getImage();
                instructorTitleResId = instructor.getTitle();
            }
        }

        // Execute bindings
        if ((dirtyFlagsLocal & 3L) != 0) {
            // Load instructor image
            ViewBindings.loadResourceImage(this.avatarImage, avatarResId);
            // Bind date
            ViewBindings.bindDate(this.dateText, dateValue);
            // Bind conversation preview
            ViewBindings.bindConversationPreview(this.previewText, conv);
            // Bind instructor title
            this.instructorTitleText.setText(instructorTitleResId);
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
            // Bit 2 falls inside mask 3, so the first pass after construction writes every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // No observable fields in this layout
        return false;
    }

    @Override
    public void setConversation(@Nullable Conversation conv) {
        this.conversation = conv;
        synchronized (this) {
            this.dirtyFlags |= 1L; // Set flag for conversation field
        }
        notifyPropertyChanged(BindingVariables.conversation);
        super.requestRebind(); // Request rebind
    }

  /**
   * Only id 3 is accepted and routed to setConversation; a value that is not a Conversation throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (3 == variableId) {
      setConversation((Conversation) variable);
      return true;
    }
    return false;
  }
}
