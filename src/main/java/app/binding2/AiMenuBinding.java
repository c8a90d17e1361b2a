/*
 * Binds the AI menu layout's root and six text views into the fields of MenuBaseBinding, with no
 * bound variables. The constructor maps the inflated tree into a seven-slot array and hands the
 * slots to the base constructor by position. It then tags the root with this binding and marks it
 * dirty. executeBindings only clears the dirty flag, because there is no variable to push into the
 * views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.landelor.reader.app2023.IdResources;

public class AiMenuBinding extends MenuBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each resource id maps to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the ids take slots 1 to 6 and the array size passed in the constructor must be
        // 7.
        sViewsWithIds.put(IdResources.tv_home, 1);
        sViewsWithIds.put(IdResources.tv_keyboard, 2);
        sViewsWithIds.put(IdResources.tv_chat, 3);
        sViewsWithIds.put(IdResources.tv_reading, 4);
        sViewsWithIds.put(IdResources.tv_translate, 5);
        sViewsWithIds.put(IdResources.tv_aiInstructor, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings reports work even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public AiMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AiMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the ids registered above: for example, slot 6 holds
        // tv_aiInstructor and goes to the aiInstructorText parameter.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
        );
        this.root.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Overwrites the flags rather than ORing them; with no variables, 1 is the only
            // pending state.
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
