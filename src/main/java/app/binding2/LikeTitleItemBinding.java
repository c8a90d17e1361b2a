/*
 * Concrete binding for the like-title item. The public constructor maps the inflated view tree
 * into four slots, passes them to the base class and schedules a first bind. setLikes, or
 * setVariable with id 19, stores a LikesUi, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock and copies the
 * native and target titles into the two text views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.landelor.reader.app2023.IdResources;
import com.landelor.reader.app2023.data.model.ui.LikesUi;

public class LikeTitleItemBinding extends LikeTitleBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is listed, in slot 3, which matches the bindings[3] cast in the
        // constructor.
        sViewsWithIds.put(IdResources.gl_vertical_mid_divider, 3);
    }


    /**
     * Bit 1 marks a new likes value and bit 2 a full invalidation. Starting at -1 leaves every bit
     * set, so hasPendingBindings reports true before the first bind.
     */
    private long dirtyFlags = -1;

    public LikeTitleItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LikeTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.titleNative.setTag(null);
        this.titleTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits. Bit 2 alone already passes the mask 3 in executeBindings,
            // so both titles are rewritten.
            dirtyFlags = 2L;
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
        // 19 is the id for likes, the same one setLikes reports through notifyPropertyChanged. A
        // value that isn't a LikesUi fails the cast with ClassCastException.
        if (19 == variableId) {
            setLikes((LikesUi) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setLikes(@Nullable LikesUi likes) {
        this.likes = likes;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleNative = null;
        LikesUi likes = this.likes;
        String titleTarget = null;

        // Mask 3 covers both bits. For example, flags 1 after setLikes gives 1, and flags 2 after
        // invalidateAll gives 2, so either case rewrites the titles.
        long titleNative1 = dirtyFlags & 3L;
        if (titleNative1 != 0) {
            // A null likes leaves both strings null, so both text views are given null text.
            if (likes != null) {
                titleNative = likes.getTitleNative();
                titleTarget = likes.getTitleTarget();
            }
        }

        if (titleNative1 != 0) {
            TextViewBindingAdapter.setText(this.titleNative, titleNative);
            TextViewBindingAdapter.setText(this.titleTarget, titleTarget);
        }
    }
}
