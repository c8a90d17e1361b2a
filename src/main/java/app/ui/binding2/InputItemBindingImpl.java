package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.instructor.ViewBindings;
import com.welletia.BindingVariables;
import com.welletia.model.InputData;

/**
 * Binds InputData to two views: titleText through bindInputLanguage, and titleText2 with the title
 * resource.
 */
public class InputItemBindingImpl extends InputItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null; // No included layouts

    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null; // No IDs needed for indexing

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleText2;

    // Dirty state flags
    private long dirtyFlags = -1L;

    public InputItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 slots: root 0, titleText2 1, titleText 2.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    // Private constructor for internal binding initialization
    private InputItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Only slot 2 goes to the base class as titleText. Slot 1 becomes titleText2 here.
        super(bindingComponent, root, 0, (TextView) bindings[2]);

        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);

        // Register root view and initialize binder
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        InputData data;
        int textId = 0;

        synchronized (this) {
            // Read and reset under the lock so no flag set during binding is lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L; // Reset dirty flags
        }

        data = this.inputData;

        // Mask 3 covers bit 1 and bit 2. With null data both views keep their text.
        if ((dirty & 3L) != 0 && data != null) {
            textId = data.getTitle(); // Get text resource ID
        }

        if ((dirty & 3L) != 0 && data != null) {
            // Bind input data to first TextView
            ViewBindings.bindInputLanguage(this.titleText, data);

            // Bind text resource to second TextView
            this.titleText2.setText(textId);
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
            // Bit 2 falls inside mask 3, so both text views are rebound.
            dirtyFlags = 2L;
        }
        requestRebind(); // Request bindings update
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields in this binding
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.inputData == variableId) {
            this.inputData = (InputData) variable;
            synchronized (this) {
                dirtyFlags |= 1L; // Bit 1 falls inside mask 3
            }
            notifyPropertyChanged(BindingVariables.inputData);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
