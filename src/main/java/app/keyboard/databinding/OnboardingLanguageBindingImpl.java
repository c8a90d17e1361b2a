/*
 * Binds the onboarding language row without any variables. A static id map gives the flag, name
 * and selection views indices 1 to 3, with the root at index 0. The private constructor passes
 * those views to the parent fields. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the only state, so hasPendingBindings is true only between those two calls.
 */
package app.keyboard.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class OnboardingLanguageBindingImpl extends OnboardingLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is the array index read in the private constructor: iv_flag 1, tv_name
        // 2, iv_selected 3.
        sViewsWithIds.put(com.lantavel.IdResources.iv_flag, 1);
        sViewsWithIds.put(com.lantavel.IdResources.tv_name, 2);
        sViewsWithIds.put(com.lantavel.IdResources.iv_selected, 3);
    }

    public OnboardingLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the selected image before the name text, so index 3 is passed ahead of
        // index 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.languageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones start value and marks one pending rebind.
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
        // The binding has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
