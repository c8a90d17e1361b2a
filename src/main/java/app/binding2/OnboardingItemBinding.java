/*
 * Concrete onboarding item binding. The constructor maps the view tree into four slots, hands them
 * to the base class in that constructor's order and schedules a bind. No variables are accepted,
 * so executeBindings only clears the dirty flag, and the views keep whatever the layout or outside
 * code gives them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.IdResources;

public class OnboardingItemBinding extends OnboardingItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_check is slot 3 but goes in as ivCheck, the first image argument, ahead of iv_img
        // in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.iv_img, 1);
        sViewsWithIds.put(IdResources.tv_text, 2);
        sViewsWithIds.put(IdResources.iv_check, 3);
    }


    /**
     * Starts at -1 so that hasPendingBindings is true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public OnboardingItemBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and must be a ConstraintLayout; the other slots follow sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding as pending, although executeBindings has nothing
            // to rebind.
            dirtyFlags = 1;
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
        // Returns false for every id, which tells the caller that this layout has no such
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }
}
