/*
 * Binds the try-keyboard row without any variables. Seven view ids map to indices 1 to 7, and
 * mapBindings fills an eight-slot array with the root layout at index 0. The private constructor
 * passes all eight views, root included, to the parent. A single dirty bit, set by invalidateAll
 * and cleared by executeBindings, makes up the only binding state.
 */
package app.keyboard.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class TryKeyboardBindingImpl extends TryKeyboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is the array index read in the private constructor. The source views
        // take 1 to 3, the aligner 4 and the target views 5 to 7.
        sViewsWithIds.put(com.lantavel.IdResources.iv_source_lng_flag, 1);
        sViewsWithIds.put(com.lantavel.IdResources.tv_source_lng_name, 2);
        sViewsWithIds.put(com.lantavel.IdResources.tv_source_lng_text, 3);
        sViewsWithIds.put(com.lantavel.IdResources.view_offset_aligner, 4);
        sViewsWithIds.put(com.lantavel.IdResources.iv_target_lng_flag, 5);
        sViewsWithIds.put(com.lantavel.IdResources.tv_target_lng_name, 6);
        sViewsWithIds.put(com.lantavel.IdResources.tv_target_lng_text, 7);
    }

    public TryKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 8 is the seven mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TryKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants both flags before the texts, so the order is 0, 1, 5, 2, 3, 6, 7, 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // The root reaches the parent field, so its tag is cleared through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one pending bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a rebind only clears the flags and hasPendingBindings() then returns false.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
