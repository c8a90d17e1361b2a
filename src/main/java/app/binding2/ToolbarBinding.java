/*
 * Binds a title string into the header's title text view on top of LayoutHeaderBinding. setTitle,
 * also reached through setVariable with id 27, stores the title, ORs dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits and, when
 * either is set, writes the title into titleText. Only the title is bound. The back, settings,
 * likes and divider views are mapped into parent fields and left as the layout defines them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landelor.reader.app2023.IdResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarBinding extends LayoutHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the title text, comes from the layout's binding tag rather than from this map,
        // and slot 0 is the root, making 6 slots in total.
        sViewsWithIds.put(IdResources.tv_back, 2);
        sViewsWithIds.put(IdResources.iv_settings, 3);
        sViewsWithIds.put(IdResources.iv_likes, 4);
        sViewsWithIds.put(IdResources.view_divider, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[5]
        );
        // The root is kept in a private field here because the parent constructor takes no root
        // layout argument.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (27 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The title is stored before locking, and the next pass reads the value held at that
        // moment. Quick successive calls therefore collapse to the last one.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the bound title
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;

        // A null title is passed to setText unchanged. On the first pass, flags 0x2 trigger this
        // write even if setTitle was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
            // Overwrites the flags rather than ORing them. Since 0x2 alone still passes the 0x3
            // test, a pending title change is not skipped.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
