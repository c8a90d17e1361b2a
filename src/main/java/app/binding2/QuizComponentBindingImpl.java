/*
 * Binds a layout that includes the header layout and a quiz component, and keeps the header in
 * step with this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the header. A header change sets bit 0 of dirtyFlags, and bit 1 marks a full
 * invalidation.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landelor.reader.app2023.R;
import com.landelor.reader.app2023.ui.common.component.QuizComponent;

/**
 * Implementation of {@link QuizComponentBinding}; forwards invalidation and lifecycle to the included header.
 */
public class QuizComponentBindingImpl extends QuizComponentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Sized to the three binding slots. Entry 0 says the root view contains the include tagged
        // layout_header, whose binding goes in slot 1 and uses R.layout.layout_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_header});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.quiz_component, 2);
    }

    public QuizComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuizComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives ViewDataBinding one observed field, the header, handled as id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutHeaderBinding) bindings[1]
            , (QuizComponent) bindings[2]
        );

        // Makes this binding the header's containing binding, so the header is rebound within this
        // binding's pass.
        setContainedBinding(this.layoutHeader);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is bit 1, kept apart from bit 0, which flags a header change. For
            // example, the initial -1 becomes 2 here, a later header change makes it 3, and
            // executeBindings resets it to 0.
            dirtyFlags = 2;
        }

        this.layoutHeader.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the header counts as pending here even when this binding's own flags are
        // 0.
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return this.onLayoutHeaderChanged((LayoutHeaderBinding) object, fieldId);
        }

        return false;
    }

    private boolean onLayoutHeaderChanged(LayoutHeaderBinding layoutHeader, int fieldId) {
        switch (fieldId){

            // 0 stands for a change of any property
            case 0: {

                synchronized(this) {
                        // ORs in bit 0 so that a full-invalidation bit already set stays set.
                        dirtyFlags |= 0x1L;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so the header observes with the same lifecycle owner as this binding.
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {

            this.dirtyFlags = 0;
        }

        // Runs the header's pending bindings in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
    }

    /* flag mapping
        flag 0 (0x1L): layoutHeader
    flag mapping end*/
}
