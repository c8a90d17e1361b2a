/*
 * Binds the translate keyboard layout to KeyboardBinding without any variables. It maps the same
 * seven translate-bar ids as the plain translate layout, plus a custom keyboard view at index 8.
 * mapBindings fills a nine-slot array, and the private constructor passes eight views to the
 * parent in the parent's order. It keeps the root layout privately. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings, makes up the only state.
 */
package app.keyboard.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class TranslateKeyboardBindingImpl extends KeyboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is the array index read in the private constructor. Indices 1 to 7 match
        // the plain translate layout, and the keyboard view is added at 8.
        sViewsWithIds.put(com.lantavel.IdResources.btn_language_source, 1);
        sViewsWithIds.put(com.lantavel.IdResources.btn_language_change, 2);
        sViewsWithIds.put(com.lantavel.IdResources.btn_language_target, 3);
        sViewsWithIds.put(com.lantavel.IdResources.constraintLayout, 4);
        sViewsWithIds.put(com.lantavel.IdResources.view, 5);
        sViewsWithIds.put(com.lantavel.IdResources.btn_translate, 6);
        sViewsWithIds.put(com.lantavel.IdResources.btn_open_app, 7);
        sViewsWithIds.put(com.lantavel.IdResources.keyboard_view, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TranslateKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 9 is the eight mapped ids plus the root at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TranslateKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The keyboard view (index 8) is passed between layout 4 and view 5. The other arguments
        // keep the plain translate order: 2, 1, 3, 7, 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lantavel.ui.keyboard.view.CustomKeyboardView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // The root is held here because it is not among the parent constructor's arguments.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag value with 0x1, so repeated calls still leave one
                // pending rebind.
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
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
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
