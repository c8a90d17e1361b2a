/*
 * Maps the test intro layout's six id-tagged views and its root into CustomTestIntroBinding and
 * tracks a single pending-rebind flag. The constructor reads the views from a slot array, keeps
 * the root in its own field and clears the root's tag, then calls invalidateAll. executeBindings
 * only resets the flag, so no view gets a value here.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.R;

/**
 * Implementation of {@link CustomTestIntroBinding}.
 */
public class CustomTestIntroBindingImpl extends CustomTestIntroBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    /**
     * Kept here because CustomTestIntroBinding has no field for the root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.splash_icon, 1);

        sViewsWithIds.put(R.id.splash_title, 2);

        sViewsWithIds.put(R.id.splash_text, 3);

        sViewsWithIds.put(R.id.splash_loading_text, 4);

        sViewsWithIds.put(R.id.splash_progress, 5);

        sViewsWithIds.put(R.id.splash_progress_count, 6);
    }

    public CustomTestIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Seven slots: the root in slot 0 and the six ids at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CustomTestIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the field names: titleText gets splash_loading_text (4), loadingText
        // gets splash_progress_count (6), progressCountText gets splash_text (3) and bodyText gets
        // splash_title (2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag before setRootTag records this binding on the root view, where
        // DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
