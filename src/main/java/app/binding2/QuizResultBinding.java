/*
 * Concrete quiz result binding. The constructor maps the view tree into eight slots, passes slots
 * 1 to 7 to the base class, keeps slot 0 (the root ConstraintLayout) in its own private field and
 * schedules a bind. No variables exist, so setVariable rejects every id and executeBindings only
 * clears the pending flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.IdResources;
import com.landelor.reader.app2023.ui.common.component.QuizResultTextComponent;

public class QuizResultBinding extends QuizResultBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.btn_back, 1);
        sViewsWithIds.put(IdResources.tv_start_the_quiz, 2);
        sViewsWithIds.put(IdResources.tv_description, 3);
        sViewsWithIds.put(IdResources.qrtc_excellent, 4);
        sViewsWithIds.put(IdResources.qrtc_good, 5);
        sViewsWithIds.put(IdResources.qrtc_not_enough, 6);
        // Slot numbers must match the constructor casts. For example, btn_start in slot 7 becomes
        // btnStart, the second button argument, after btn_back from slot 1.
        sViewsWithIds.put(IdResources.btn_start, 7);
    }

    
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public QuizResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatButton) bindings[7], (QuizResultTextComponent) bindings[4], (QuizResultTextComponent) bindings[5], (QuizResultTextComponent) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears only the root's tag; the views handed to the base class are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
