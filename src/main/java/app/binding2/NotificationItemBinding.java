/*
 * Wires the enable-notifications layout's views into DialogEnableNotificationsBinding, with no
 * bound variables. The constructor maps the tree into seven slots and passes them to the parent
 * constructor. It then tags the root with this binding and marks it dirty. executeBindings only
 * clears that flag, because there is nothing to push into the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landelor.reader.app2023.IdResources;

public class NotificationItemBinding extends DialogEnableNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ids fill slots 1 to 6 and slot 0 is the root, which is why mapBindings gets a size
        // of 7.
        sViewsWithIds.put(IdResources.cl_content, 1);
        sViewsWithIds.put(IdResources.iv_bell, 2);
        sViewsWithIds.put(IdResources.tv_title, 3);
        sViewsWithIds.put(IdResources.tv_desc, 4);
        sViewsWithIds.put(IdResources.iv_dart, 5);
        sViewsWithIds.put(IdResources.tv_allow, 6);
    }

    /**
     * The value -1 would keep hasPendingBindings true until the first executeBindings, but the
     * constructor's invalidateAll already replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public NotificationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position in the parent constructor's order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.root.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; the next invalidateAll sets it back to 1 and
            // requests another pass.
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
