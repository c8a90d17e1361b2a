/*
 * Renders an ErrorDialogAttrs item into the error dialog's title, description, image and action
 * button. setItem, or setVariable with id 2, stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the
 * lock, then reads the item outside it. When either bit is set, it writes every view. A null item
 * yields null texts, false for button visibility and image resource 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landelor.reader.app2023.IdResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.UiBindingAdapters;
import ui.dialog2.ErrorDialogAttrs;

public class ErrorDialogFrameBinding extends ErrorDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the ConstraintLayout is found by id. Slots 1 to 4 and root slot 0 come from the
        // views the layout marks for binding, so the array passed below needs 6 entries.
        sViewsWithIds.put(IdResources.cl_root, 5);
    }

    @NonNull
    private final FrameLayout rootFrame;

    private long dirtyFlags = -1L;

    public ErrorDialogFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ErrorDialogFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to locate these views leaves those views free
        // for other code to tag.
        this.actionButton.setTag(null);
        this.image.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the only variable this layout accepts; any other id returns false and leaves the
        // binding untouched.
        if (2 == variableId) {
            setItem((ErrorDialogAttrs) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ErrorDialogAttrs item) {
        // The item is assigned before the lock, so the rebind reads whichever item was set last.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the bound item
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setItem that arrives during this
        // pass sets a fresh bit. That bit triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ErrorDialogAttrs item = this.item;

        int bodyImageRes = 0;
        String titleText = null;
        boolean actionButtonVisible = false;
        String actionButtonText = null;
        String descriptionText = null;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the first pass writes every view even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            titleText = item.getTitleText();
            bodyImageRes = item.getImageIconResId();
            actionButtonVisible = item.isPositiveButtonVisible();
            actionButtonText = item.getPositiveButtonText();
            descriptionText = item.getDescriptionText();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            UiBindingAdapters.setVisible(this.actionButton, actionButtonVisible);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            UiBindingAdapters.setImageResource(this.image, bodyImageRes);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending 0x1 bit. This does no harm, because 0x2 alone
            // passes the same 0x3 test.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
