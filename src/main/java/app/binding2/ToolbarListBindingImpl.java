/*
 * Maps a toolbar list layout's four id-tagged views and its root into ToolbarListBinding and keeps
 * one flag that says whether a rebind is pending. invalidateAll sets the flag to 1 and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.R;

/**
 * Implementation of {@link ToolbarListBinding}.
 */
public class ToolbarListBindingImpl extends ToolbarListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_back, 1);

        sViewsWithIds.put(R.id.tv_title, 2);

        sViewsWithIds.put(R.id.rv_items, 3);

        sViewsWithIds.put(R.id.tv_continue, 4);
    }

    public ToolbarListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Five slots: the root at 0, then the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches ToolbarListBinding's parameters. Slot 3 (rv_items) goes to itemsList
        // before slot 4 (tv_continue) goes to tvContinue, and slot 2 (tv_title) comes last as
        // titleText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag written here visible to hasPendingBindings and executeBindings
        // running on other threads.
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
        // No variable is stored; any id is reported as set.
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
