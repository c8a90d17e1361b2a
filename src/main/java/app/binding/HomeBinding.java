/*
 * Binds the home screen. mapBindings fills a twelve-slot array: the static table places eight
 * views at indices 3 and 5 to 11, and the remaining slots come from the layout itself. The private
 * constructor hands them to the parent, wrapping slot 3 as an EmptyStateIncludeBinding and slot 4
 * as an IncludedNavBinding. With no variables or observed fields, the dirty flag only records
 * whether the rebind requested at construction has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talritra.ViewIds;

public class HomeBinding extends AbstractHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final IncludedNavBinding includedNav;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1, not OR-ed; executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the view under ViewIds.toolbar, is wrapped with EmptyStateIncludeBinding.bind
        // when present and passed as null otherwise; the other slots are cast directly.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[6], (FrameLayout) bindings[2], (FrameLayout) bindings[10], (FrameLayout) bindings[1], (TextView) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[11], bindings[3] != null ? EmptyStateIncludeBinding.bind((View) bindings[3]) : null);
        // Repeats the -1 from the field declaration; invalidateAll at the end then replaces it
        // with 1.
        this.dirtyFlags = -1L;
        this.toolbarFrame.setTag((Object) null);
        this.bottomFrame.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        Object includedNavView = bindings[4];
        // The nav include is optional: a null slot leaves includedNav null instead of reaching
        // bind.
        this.includedNav = includedNavView != null ? IncludedNavBinding.bind((View) includedNavView) : null;
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.bookTitle, 5);
        sViewsWithIds.put(ViewIds.btnNewAll, 6);
        sViewsWithIds.put(ViewIds.rvBooks, 7);
        sViewsWithIds.put(ViewIds.recentTitle, 8);
        sViewsWithIds.put(ViewIds.btnAllRecents, 9);
        sViewsWithIds.put(ViewIds.layRecent, 10);
        sViewsWithIds.put(ViewIds.rvRecent, 11);
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables: every id is rejected.
      return false;
   }
}
