/*
 * Concrete binding for the spinner-pair layout that only locates three views and keeps the
 * pending-work flag the containing translate binding checks. It has no variables, no observed
 * fields and no bound expressions, so its rebind pass just clears that flag.
 */
package app.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alvolor.TranslateIds;
import com.raltevo.views.spinner.MSearchableSpinner;

public class SpinnerPairBindingImpl extends SpinnerPairBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // The spinners and swap button are found by id and placed in slots 1 to 3. Slot 0 is the
        // root, giving the four slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(TranslateIds.inputSpinner, 1);
        sViewsWithIds.put(TranslateIds.outputSpinner, 2);
        sViewsWithIds.put(TranslateIds.swapLng, 3);
    }

    public SpinnerPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases
        // and always returns false.
        super(bindingComponent, root, 0
                , (MSearchableSpinner) bindings[1]
                , (MSearchableSpinner) bindings[2]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero mask so hasPendingBindings reports true until executeBindings clears
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
