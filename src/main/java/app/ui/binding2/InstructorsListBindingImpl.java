/*
 * Binds the instructor list screen, which has no variables of its own, so each pass only clears
 * the flags and runs the included header's pending bindings. mapBindings fills five slots: the
 * root, the frame that holds the ai_top_bar include, the header binding and two id-mapped views.
 * The constructor passes three of them up. The header is the one observed field: a change to all
 * of its properties sets bit 1, invalidateAll sets bit 2 and also invalidates the header, and
 * hasPendingBindings checks both bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welletia.BindingVariables;
import com.welletia.LayoutIds;
import com.welletia.ViewIds;

public class InstructorsListBindingImpl extends InstructorsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the list container frame, includes ai_top_bar, and the binding for that include
        // is stored in slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"ai_top_bar"},
                new int[]{2},
                new int[]{LayoutIds.ai_top_bar}
        );

        sViewsWithIds = new SparseIntArray();
        // Slot 3, the view with id btnPremium, is what the constructor passes up as rootView; slot
        // 4 is the instructor list.
        sViewsWithIds.put(ViewIds.btnPremium, 3);
        sViewsWithIds.put(ViewIds.rvInstructors, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FrameLayout listContainer;

    private long dirtyFlags = -1L;

    public InstructorsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private InstructorsListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // There is one observed local field, index 0, and it is the header binding.
        super(component, view, 1,
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[4],
                (HeaderBinding) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        listContainer = (FrameLayout) bindings[1];
        listContainer.setTag(null);

        // Making the header a contained binding routes its rebind requests through this binding.
        setContainedBinding(topBar);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeTopBar(HeaderBinding binding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        // Any index other than 0 is ignored, because the header is the only observed field.
        if (index != 0) return false;
        return onChangeTopBar((HeaderBinding) observable, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding, so it has to be given the same lifecycle owner
        // explicitly.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (topBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The header is invalidated as well, so a full rebind refreshes it together with this
        // screen.
        topBar.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are accepted; every call returns false.
    return false;
  }
}
