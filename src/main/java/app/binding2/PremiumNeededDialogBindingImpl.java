/*
 * Concrete premium needed binding. The static map places seven child ids in slots 1 to 7,
 * mapBindings gathers them into an array of eight with the root in slot 0, and the constructor
 * passes them to the abstract class. With no variables, the bind cycle only sets and clears one
 * dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.IdResources;

public class PremiumNeededDialogBindingImpl extends PremiumNeededDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(IdResources.ll_content_bg, 1);
		sViewsWithIds.put(IdResources.iv_diamond, 2);
		sViewsWithIds.put(IdResources.tv_title, 3);
		sViewsWithIds.put(IdResources.tv_desc, 4);
		sViewsWithIds.put(IdResources.tv_cancel, 5);
		sViewsWithIds.put(IdResources.tv_continue, 6);
		sViewsWithIds.put(IdResources.view_bottom_aligner, 7);
	}

	/**
	 * -1 reports pending bindings until the first executeBindings runs.
	 */
	private long dirtyFlags = -1L;

	public PremiumNeededDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: seven mapped ids plus the root, so adding an id to sViewsWithIds means
		// raising this count too.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
	}
	private PremiumNeededDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the superclass parameter order: slot 2 is ivDiamond, 1 contentBgImage, 5
		// cancel, 6 continue, 4 description and 3 title. Each view must have its cast type, or
		// construction throws ClassCastException.
		super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[7]
            );
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
