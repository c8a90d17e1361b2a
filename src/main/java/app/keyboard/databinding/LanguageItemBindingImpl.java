/*
 * Binds a one-checkbox list row to a language model and shows the model's name string resource as
 * the checkbox text. setViewModel stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings later reads the model and writes the text. The dirty bits are read and written
 * under the object's lock, so several setViewModel or invalidateAll calls before a rebind collapse
 * into one pass. The constructor unpacks a two-slot view array and then calls invalidateAll, so
 * the first bind runs even if no model is ever set.
 */
package app.keyboard.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class LanguageItemBindingImpl extends LanguageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    public LanguageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 2 sizes the view array for the root layout at index 0 and the checkbox at
        // index 1, matching the casts in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // The tags that marked these views for lookup are cleared once the views are held in
        // fields.
        this.checkBox.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit, so the checkbox text is written even when setViewModel is
        // never called.
        invalidateAll();
    }

    /**
     * Runs at the end of the constructor, after the field initializer, so the all-ones start value
     * becomes 0x2 before the first rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in executeBindings() still
                // covers both bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending, because both trigger the same text
            // update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable translator.language.Language ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so after both calls the flags are 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lantavel.BindingVariables.language);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the language variable is accepted. Any other id returns false and leaves the flags
        // unchanged.
        if (com.lantavel.BindingVariables.language == variableId) {
            setViewModel((translator.language.Language) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setViewModel during the
            // bind sets fresh bits and asks for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        translator.language.Language viewModel = mViewModel;
        // Stays 0 when the model is null.
        int viewModelNameResId = 0;

        // Flags 0x1 after setViewModel, 0x2 after invalidateAll, or 0x3 after both all pass the
        // 0x3 mask. Flags 0 skip the read and the text write.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNameRes()
                    viewModelNameResId = viewModel.getNameRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkBox.setText(viewModelNameResId);
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
