/*
 * Concrete binding for the quiz component layout. The constructor maps the view tree into fourteen
 * slots, casts each one to the type the QuizComponentBinding2 constructor expects, passes them in
 * that constructor's order and schedules a bind. It has no variables, so setVariable rejects every
 * id and executeBindings only clears the pending flag. Callers work with the views through the
 * inherited fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.IdResources;

public class QuizCardBinding extends QuizComponentBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must match the constructor casts; for example, iv_bottom_card is slot 7 and goes
        // in as ivBottomCard, the first image argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.progress_question_count, 1);
        sViewsWithIds.put(IdResources.iv_top_card, 2);
        sViewsWithIds.put(IdResources.iv_top_card_audio, 3);
        sViewsWithIds.put(IdResources.tv_question_count, 4);
        sViewsWithIds.put(IdResources.iv_top_card_right_badge, 5);
        sViewsWithIds.put(IdResources.tv_top_card_word, 6);
        sViewsWithIds.put(IdResources.iv_bottom_card, 7);
        sViewsWithIds.put(IdResources.iv_bottom_card_audio, 8);
        sViewsWithIds.put(IdResources.iv_bottom_card_right_badge, 9);
        sViewsWithIds.put(IdResources.tv_bottom_card_word, 10);
        sViewsWithIds.put(IdResources.tv_middle_common, 11);
        sViewsWithIds.put(IdResources.view_divider_left, 12);
        sViewsWithIds.put(IdResources.view_divider_right, 13);
    }

    
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public QuizCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root in slot 0 and the ids mapped to slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private QuizCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base constructor's, not slot order. The progress bar in slot 1
        // goes in eighth, after all six images, and the two divider views from slots 12 and 13
        // come last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (ProgressBar) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (View) bindings[12], (View) bindings[13]);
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
        // Every id returns false because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until invalidateAll sets it again.
            this.dirtyFlags = 0;
        }

    }
}
