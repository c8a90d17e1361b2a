/*
 * Concrete module info binding that turns an InfoModule and a selected flag into view state.
 * Setters record a value, set a dirty bit and request a rebind. executeBindings then snapshots the
 * bits and updates only the views tied to changed inputs. Bit 0x1 tracks moduleInfo, 0x2 tracks
 * selected and 0x4 comes from invalidateAll, so masks 0x5 and 0x6 both fire on a full invalidate.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.modules.InfoModule;

public class ModuleInfoDialogBindingImpl extends ModuleInfoDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// With no id map, mapBindings finds all nine views through their layout tags.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	private long dirtyFlags = -1L;

	public ModuleInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
	}
	private ModuleInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the outer ConstraintLayout, is kept as rootLayout, and slot 1, a FrameLayout,
		// becomes the inherited root field, so root is not the binding's root view.
		super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
		this.root.setTag(null);
		this.titleText.setTag(null);
		this.descriptionText.setTag(null);
		this.startIcon.setTag(null);
		this.endIcon.setTag(null);
		this.statusText.setTag(null);
		this.subtitleText.setTag(null);
		this.actionText.setTag(null);
		// Assigned after super returns, because the superclass constructor takes only the eight
		// shared views.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Ids 21 and 23 match the ids the setters pass to notifyPropertyChanged. Any other id
		// returns false to show the variable is not handled here, and a value of the wrong type
		// throws ClassCastException.
		if (21 == variableId) {
			setModuleInfo((InfoModule) variable);
			return true;
		}
		if (23 == variableId) {
			setSelected((Boolean) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setModuleInfo(@Nullable InfoModule moduleInfo) {
        this.moduleInfo = moduleInfo;
        // Bit 0x1 makes the next executeBindings redo backgrounds and texts. The lock is the same
        // one executeBindings takes to swap the flags.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

	@Override
	public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and zeroing the flags under the lock means a setter that runs during this pass
		// sets its bit again for the next pass, so the change is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		InfoModule moduleInfo = this.moduleInfo;
		Boolean selected = this.selected;
		int moduleInfoStartLabelRes = 0;
		int moduleInfoBackgroundResId = 0;
		int moduleInfoButtonRes = 0;
		int moduleInfoNextLabelRes = 0;
		int moduleInfoTitleRes = 0;
		int moduleInfoText2Res = 0;
		int moduleInfoText1Res = 0;
		Drawable backgroundDrawable = null;
		Drawable buttonDrawable = null;
		boolean isSelected = false;
		int selectedVisibility = 0;
		int unselectedVisibility = 0;
		// Runs for a moduleInfo change or a full invalidate. A null moduleInfo leaves every
		// resource id at 0, and 0 yields null drawables and texts, which clears those views.
		if ((dirtyFlags & 0x5L) != 0) {
			if (moduleInfo != null) {
				moduleInfoStartLabelRes = moduleInfo.getStartLabelRes();
				moduleInfoBackgroundResId = moduleInfo.getBackgroundRes();
				moduleInfoButtonRes = moduleInfo.getButtonRes();
				moduleInfoNextLabelRes = moduleInfo.getNextLabelRes();
				moduleInfoTitleRes = moduleInfo.getTitleRes();
				moduleInfoText2Res = moduleInfo.getText2Res();
				moduleInfoText1Res = moduleInfo.getText1Res();
			}

			backgroundDrawable = moduleInfoBackgroundResId != 0 ? ContextCompat.getDrawable(getRoot().getContext(), moduleInfoBackgroundResId) : null;
			buttonDrawable = moduleInfoButtonRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), moduleInfoButtonRes) : null;
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// safeUnbox maps a null selected to false.
			isSelected = ViewDataBinding.safeUnbox(selected);
			if ((dirtyFlags & 0x6L) != 0) {
				if (isSelected) {
					dirtyFlags |= 1360L;
				}
				else {
					dirtyFlags |= 680L;
				}
			}

			// selected views are shown, the others hidden, and the other way round
			selectedVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
			unselectedVisibility = isSelected ? View.INVISIBLE : View.VISIBLE;
		}

		if ((dirtyFlags & 0x5L) != 0) {
			ViewBindingAdapter.setBackground(this.root, backgroundDrawable);
			ViewBindingAdapter.setBackground(this.titleText, buttonDrawable);
			// Labels do not follow the field names: titleText shows the next label,
			// descriptionText the start label, statusText text1, subtitleText text2 and actionText
			// the title.
			this.titleText.setText(moduleInfoNextLabelRes != 0 ? getRoot().getContext().getText(moduleInfoNextLabelRes) : null);
			ViewBindingAdapter.setBackground(this.descriptionText, buttonDrawable);
			this.descriptionText.setText(moduleInfoStartLabelRes != 0 ? getRoot().getContext().getText(moduleInfoStartLabelRes) : null);
			this.statusText.setText(moduleInfoText1Res != 0 ? getRoot().getContext().getText(moduleInfoText1Res) : null);
			this.subtitleText.setText(moduleInfoText2Res != 0 ? getRoot().getContext().getText(moduleInfoText2Res) : null);
			this.actionText.setText(moduleInfoTitleRes != 0 ? getRoot().getContext().getText(moduleInfoTitleRes) : null);
		}
		// Example: selected true makes titleText and startIcon visible, clickable and enabled and
		// shows statusText. descriptionText, endIcon and subtitleText go INVISIBLE and keep their
		// layout space. false or null reverses each of these.
		if ((dirtyFlags & 0x6L) != 0) {
			this.titleText.setClickable(isSelected);
			this.titleText.setEnabled(isSelected);
			this.titleText.setVisibility(selectedVisibility);
			this.descriptionText.setClickable(!isSelected);
			this.descriptionText.setEnabled(!isSelected);
			this.descriptionText.setVisibility(unselectedVisibility);
			this.startIcon.setClickable(isSelected);
			this.startIcon.setEnabled(isSelected);
			this.startIcon.setVisibility(selectedVisibility);
			this.endIcon.setClickable(!isSelected);
			this.endIcon.setEnabled(!isSelected);
			this.endIcon.setVisibility(unselectedVisibility);
			this.statusText.setVisibility(selectedVisibility);
			this.subtitleText.setVisibility(unselectedVisibility);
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
			// Assigns rather than ORs, because 0x4 alone already satisfies both masks.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

}
