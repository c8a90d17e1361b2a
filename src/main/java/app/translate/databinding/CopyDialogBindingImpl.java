/*
 * Concrete binding for the copy dialog layout that wires one button to dismiss the bound dialog.
 * The constructor maps the views, creates a click listener with callback id 1 and marks the layout
 * dirty; executeBindings later attaches that listener, and onClick reads the dialog field at click
 * time, so setDialog can be called before or after binding.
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

import callback.BindingClickListener;

import com.alvolor.BR;
import com.alvolor.R;

import copydialog.CopyDialogFragment;

public class CopyDialogBindingImpl extends CopyDialogBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed here; slot 0 (the root) and slot 1 (the dismiss button)
        // are filled by mapBindings from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mVideo, 2);
        sViewsWithIds.put(R.id.bottomBar, 3);
        sViewsWithIds.put(R.id.copy_desc, 4);
        sViewsWithIds.put(R.id.btnDontShow, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button btnDontShow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackDismiss;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingField) {
        return false;
    }

    public CopyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the dismiss button and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CopyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnDontShow = (Button) bindings[1];
        this.btnDontShow.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackDismiss = new BindingClickListener(this, 1);
        // Runs after the listener field is set, because the pending bind is what installs
        // callbackDismiss on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the constant bit that triggers listener attachment; the dialog
                // bit is not set because no view depends on the dialog's value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dialog == variableId) {
            // A non-null variable of another type fails here with a ClassCastException.
            setDialog((CopyDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable CopyDialogFragment Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Sets flag 0, which executeBindings never tests; the rebind this requests just clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a bind after invalidateAll carries 0x2, so the listener is attached once rather
        // than on every dialog change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDontShow.setOnClickListener(callbackDismiss);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        CopyDialogFragment dialog = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // With no dialog bound, the click is ignored instead of throwing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
