/*
 * Binds the settings screen layout as a ProfileBinding. mapBindings fills 29 slots: slot 0 is the
 * root ScrollView, slot 1 a tagged ConstraintLayout, slot 2 the included layout_header binding and
 * slots 3 to 28 come from the id table. The included header is the one observed local field (id
 * 0), so its changes, pending state, lifecycle owner and rebinds all pass through this binding.
 * The screen binds no variables of its own; each pass clears the flags and then runs the header's
 * pending bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landelor.reader.app2023.IdResources;
import com.landelor.reader.app2023.LayoutResources;

public class SettingsBindingImpl extends ProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 matches the slot count. setIncludes records that the view in slot 1 holds one include
        // of layout_header, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_header"},
                new int[]{2},
                new int[]{ LayoutResources.layout_header});
        // The ids fill slots 3 to 28, 26 entries in all. Each slot number must equal the index
        // cast in the constructor; for example, checkbox_notification is slot 25 and becomes the
        // first superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.iv_avatar, 3);
        sViewsWithIds.put(IdResources.view_et_username_bg, 4);
        sViewsWithIds.put(IdResources.tv_username, 5);
        sViewsWithIds.put(IdResources.iv_edit_username, 6);
        sViewsWithIds.put(IdResources.tv_title_native_language, 7);
        sViewsWithIds.put(IdResources.tv_native_language_dropdown, 8);
        sViewsWithIds.put(IdResources.tv_target_language_dropdown, 9);
        sViewsWithIds.put(IdResources.tv_title_target_language, 10);
        sViewsWithIds.put(IdResources.iv_manage_ad_consent, 11);
        sViewsWithIds.put(IdResources.tv_manage_ad_consent, 12);
        sViewsWithIds.put(IdResources.view_manage_ad_consent_bottom_divider, 13);
        sViewsWithIds.put(IdResources.iv_account_management, 14);
        sViewsWithIds.put(IdResources.tv_account_management, 15);
        sViewsWithIds.put(IdResources.view_account_management, 16);
        sViewsWithIds.put(IdResources.iv_rate, 17);
        sViewsWithIds.put(IdResources.tv_rate, 18);
        sViewsWithIds.put(IdResources.view_rate_bottom_divider, 19);
        sViewsWithIds.put(IdResources.iv_share, 20);
        sViewsWithIds.put(IdResources.tv_share, 21);
        sViewsWithIds.put(IdResources.view_share_bottom_divider, 22);
        sViewsWithIds.put(IdResources.iv_notification, 23);
        sViewsWithIds.put(IdResources.tv_notification, 24);
        sViewsWithIds.put(IdResources.checkbox_notification, 25);
        sViewsWithIds.put(IdResources.view_notification_divider, 26);
        sViewsWithIds.put(IdResources.iv_licences, 27);
        sViewsWithIds.put(IdResources.tv_licences, 28);
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, the tagged ConstraintLayout, the header include and the 26 id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included header, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.binding2.LayoutHeaderBinding) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Clears the tags of the two tagged views, here and two lines below, after mapBindings has
        // used them to find the views.
        this.rootLayout.setTag(null);
        // Registers the header as a contained binding. This must come after super, which assigns
        // layoutHeader.
        setContainedBinding(this.layoutHeader);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The header is invalidated as well, so its views are
                // rebound in the same pass.
                dirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen has work pending if either its own flags or the included header's flags are
        // set.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutHeader(app.binding2.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Only field id 0 marks this binding dirty (bit 0x1) and returns true; any other id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header reserved by the constructor's field count of 1; other
            // ids fall through to false.
            case 0 :
                return onChangeLayoutHeader((app.binding2.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes the same lifecycle as this binding.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Whichever bits were set, this is the only work done: it runs the header's own pending
        // bindings.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
