/*
 * Finds the intro layout's five id-tagged views plus the root, passes them to CustomIntroBinding,
 * and keeps one dirty flag that says whether a rebind is pending. No view receives a value:
 * executeBindings only clears the flag, setVariable stores nothing and onFieldChange reports no
 * change.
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
 * Implementation of {@link CustomIntroBinding}.
 */
public class CustomIntroBindingImpl extends CustomIntroBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at start, so the binding reads as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_app_icon, 1);

        sViewsWithIds.put(R.id.lottie_1, 2);

        sViewsWithIds.put(R.id.ll_root, 3);

        sViewsWithIds.put(R.id.tv_app_name, 4);

        sViewsWithIds.put(R.id.tv_loading, 5);
    }

    public CustomIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter list. The LinearLayout in slot 3 goes before
        // the animation in slot 2, tv_app_name (slot 4) lands in tvAppName, and tv_loading (slot
        // 5) lands in descriptionText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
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
        // No variable is stored; every call returns true whatever the id.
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
