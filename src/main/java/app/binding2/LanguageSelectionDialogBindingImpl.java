/*
 * Concrete language selection binding. The static id map gives each child view a slot, mapBindings
 * collects the views into an array of six, and the constructor hands them to the abstract class by
 * slot. There are no variables or expressions, so the binding cycle only toggles a single dirty
 * bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.reader.app2023.IdResources;

public class LanguageSelectionDialogBindingImpl extends LanguageSelectionDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots 1 to 5. Slot 0 is the root, so mapBindings is asked for 6 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(IdResources.gl_top_aligner, 1);
		sViewsWithIds.put(IdResources.gl_bottom_aligner, 2);
		sViewsWithIds.put(IdResources.rv_languages, 3);
		sViewsWithIds.put(IdResources.btn_select_language, 4);
		sViewsWithIds.put(IdResources.btn_close, 5);
	}

	/**
	 * Starts at -1 so a pending binding is reported before invalidateAll sets it to 0x1.
	 */
	private long dirtyFlags = -1L;

	public LanguageSelectionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
	}
	private LanguageSelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: slot 4 is the select
		// button, 0 the root, 2 the bottom guideline and 1 the top guideline. Changing a slot in
		// sViewsWithIds means changing its index here too.
		super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[5]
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
			// With nothing to bind, a pass only clears the flag that hasPendingBindings reads.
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
