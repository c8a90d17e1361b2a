/*
 * Concrete binding for the copy popup layout, which includes a spinner sub-layout and has two
 * buttons that forward clicks to the bound activity. The constructor maps nine slots, registers
 * the child binding, creates listeners for callback ids 1 and 2, then invalidates; executeBindings
 * attaches the listeners on the first pass and runs the child's bindings on every pass.
 * Invalidation, pending checks and the lifecycle owner are passed on to the child so both layouts
 * bind together.
 */
package app.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.BindingClickListener;

import com.alvolor.BR;
import com.alvolor.R;
import com.alvolor.copy_popup.CopyActivity;

public class CopyPopupBindingImpl extends CopyPopupBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the view in slot 1 (layTop) contains the include of
        // tr_picker_spinner_layout, and that include's binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"tr_picker_spinner_layout"}, new int[] {4}, new int[] {R.layout.tr_picker_spinner_layout});
        // Slots 5 to 8 are found by view id; slots 0 to 3 (root, layTop, switch button, done
        // button) come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.edtInput, 6);
        sViewsWithIds.put(R.id.progress_translate, 7);
        sViewsWithIds.put(R.id.txtOutputLng, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button btnDone;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackSwitch;
    @Nullable
    private final android.view.View.OnClickListener callbackClose;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingField) {
        // Local field 0 is the included spinner binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onSpinnerChanged((SpinnerPairBinding) object, bindingField);
        }
        return false;
    }
    private boolean onSpinnerChanged(SpinnerPairBinding SpinnerPair, int fieldId) {
        switch (fieldId) {
            // Any change in the child sets flag 0 and returns true, so the runtime schedules a
            // rebind; flag 0 drives no view update here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public CopyPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CopyPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single spinner case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (SpinnerPairBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (at.blogc.android.views.ExpandableTextView) bindings[8]
            );
        this.btnSwitch.setTag(null);
        this.layTop.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnDone = (Button) bindings[3];
        this.btnDone.setTag(null);
        // Marks the spinner binding as contained by this one, so its rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.spinnerLayout);
        setRootTag(root);
        // listeners
        this.callbackSwitch = new BindingClickListener(this, 1);
        this.callbackClose = new BindingClickListener(this, 2);
        // Called last, after both listeners exist, because the pending bind attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant listener bit (0x4); the child is invalidated separately
                // below.
                mDirtyFlags = 0x4L;
        }
        spinnerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the child also counts, so callers see the popup as settled only when
        // both layouts are.
        if (spinnerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so anything it observes follows the same lifecycle.
        spinnerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setActivity((CopyActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable CopyActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Flag 1 is set but not tested in executeBindings; the listeners read activity at
            // click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 0x4, so this runs; after only setActivity
        // they are 0x2 and the buttons keep the listeners they already have.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSwitch.setOnClickListener(callbackSwitch);
            this.btnDone.setOnClickListener(callbackClose);
        }
        // Runs whatever the flags are, so the spinner's own pending changes are applied in the
        // same pass.
        executeBindingsOn(spinnerLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // Id 1 comes from callbackSwitch on the switch button and id 2 from callbackClose on the
        // done button.
        switch(callbackId) {
            case 1: {
                CopyActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTranslateClick();
                }
                break;
            }
            case 2: {
                CopyActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A null activity makes the click a no-op for either button.
                if (activityJavaLangObjectNull) {




                    activity.restartApp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spinner
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
