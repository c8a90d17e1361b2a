/*
 * Maps a quiz-style layout's nine id-tagged views plus its root into OnboardingWordBinding and
 * keeps one dirty flag for pending rebinds. Views go from the slot array filled by mapBindings to
 * the superclass constructor; invalidateAll then sets the flag and asks for a rebind.
 * executeBindings only clears the flag, so no view content is set here.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landelor.reader.app2023.R;

/**
 * Binding for a layout showing a word with two answer options and a continue button.
 */
public class QuizBindingImpl extends OnboardingWordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set at start, so the binding reads as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slot numbers follow the order of the ids here, from 1 for iv_back to 9 for lottie.
        sViewsWithIds.put(R.id.iv_back, 1);

        sViewsWithIds.put(R.id.tv_title, 2);

        sViewsWithIds.put(R.id.ll_word, 3);

        sViewsWithIds.put(R.id.tv_word, 4);

        sViewsWithIds.put(R.id.iv_success, 5);

        sViewsWithIds.put(R.id.tv_opt_1, 6);

        sViewsWithIds.put(R.id.tv_opt_2, 7);

        sViewsWithIds.put(R.id.tv_continue, 8);

        sViewsWithIds.put(R.id.lottie, 9);
    }

    public QuizBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Ten slots: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by slot: two ImageView (slots 1 and 5), the
        // LinearLayout, the animation, then five TextView in slot order 8, 6, 7, 2, 4. Swapping
        // two TextView arguments still compiles but hands the superclass the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LottieAnimationView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );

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
