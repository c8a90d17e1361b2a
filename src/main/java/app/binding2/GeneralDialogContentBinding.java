/*
 * Renders a GeneralButtonAttrs state into the general dialog: the title, description and detail
 * texts, a badge icon, and the labels and visibility of the confirm and close buttons. setState,
 * or setVariable with id 2, stores the state, ORs dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and reads
 * every value from the state outside it. It writes all eight view properties whenever either bit
 * is set. The background image, offset helper, home text and divider are mapped into fields but
 * never written here.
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
import ui.dialog2.GeneralButtonAttrs;

public class GeneralDialogContentBinding extends GeneralDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views are found by id in slots 7 to 11. Slots 1 to 6 come from views the
        // layout marks for binding and slot 0 is the root, giving the 12 entries passed to
        // mapBindings.
        sViewsWithIds.put(IdResources.cl_root, 7);
        sViewsWithIds.put(IdResources.iv_bg, 8);
        sViewsWithIds.put(IdResources.view_offset_helper, 9);
        sViewsWithIds.put(IdResources.tv_home, 10);
        sViewsWithIds.put(IdResources.view_divider, 11);
    }

    @NonNull
    private final FrameLayout rootFrame;

    private long dirtyFlags = -1L;

    public GeneralDialogContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GeneralDialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 5 goes to
        // closeButton, slot 6 to confirmButton and slot 2 to titleText.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (View) bindings[11]
            , (View) bindings[9]
        );
        // Only the views taken from binding tags, slots 0 to 6, have their tags cleared; the
        // id-mapped views keep theirs.
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.icon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.descriptionText.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setState((GeneralButtonAttrs) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setState(@Nullable GeneralButtonAttrs state) {
            // The state is stored before locking, so executeBindings reads the newest state even
            // if several setState calls come before one pass.
            this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the bound state
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock. A setState racing with this pass leaves its
        // 0x1 bit for the next pass rather than having it cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GeneralButtonAttrs state = this.state;

        // These defaults apply when the state is null: texts become null, both visibility flags
        // false and the icon resource 0.
        int imageBadgeResId = 0;
        String detailText = null;
        String titleText = null;
        boolean confirmButtonVisible = false;
        boolean closeButtonVisible = false;
        String closeButtonName = null;
        String confirmButtonName = null;
        String descriptionText = null;
        // Example: a fresh binding has flags 0x2 from invalidateAll, and 0x2 & 0x3 is nonzero. The
        // first pass therefore runs with whatever state is set, or with the defaults if none is.
        if ((dirtyFlags & 0x3L) != 0) {
        if (state != null) {
            detailText = state.getDetailText();
            titleText = state.getTitleText();
            confirmButtonVisible = state.isPositiveButtonVisible();
            confirmButtonName = state.getPositiveButtonText();
            descriptionText = state.getDescriptionText();
            imageBadgeResId = state.getImageBadgeResId();
            closeButtonVisible = state.isNegativeButtonVisible();
            closeButtonName = state.getNegativeButtonText();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each button gets its visibility and label together, so a button passed false
            // visibility still has its text updated.
            UiBindingAdapters.setVisible(this.closeButton, closeButtonVisible);
            TextViewBindingAdapter.setText(this.closeButton, closeButtonName);
            UiBindingAdapters.setVisible(this.confirmButton, confirmButtonVisible);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonName);
            UiBindingAdapters.setImageResource(this.icon, imageBadgeResId);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
            TextViewBindingAdapter.setText(this.detailText, detailText);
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
            // Replacing the flags with 0x2 drops any pending 0x1 bit. This does no harm, because
            // any nonzero value under the 0x3 mask triggers the same full write.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
