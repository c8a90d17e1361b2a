/*
 * Binds a LanguageUi to one list row: the checkbox shows isSelected, the image shows the flag
 * drawable through UiBindingAdapters.setImage, and the text shows the language name. setLanguage
 * stores the object, sets bit 0x1 and requests a rebind. executeBindings then reads all three
 * values and writes all three views together. The LanguageUi is not observed (the local field
 * count is 0), so changes to an object that is already bound appear only after setLanguage or
 * invalidateAll is called again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.IdResources;
import com.landelor.reader.app2023.data.model.ui.LanguageUi;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.core.UiBindingAdapters;

public class LanguageItemBindingImpl extends LanguageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 4. The root in slot 0 and slots 1 to 3 are
        // tagged views, which the constructor untags.
        sViewsWithIds.put(IdResources.divider, 4);
    }

    public LanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.selectionCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings covers it.
                dirtyFlags = 0x2L;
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
        // 18 is the id that setLanguage passes to notifyPropertyChanged. A value that is not a
        // LanguageUi fails the cast.
        if (18 == variableId) {
            setLanguage((LanguageUi) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void setLanguage(@Nullable LanguageUi Language) {
        this.language = Language;
        synchronized(this) {
            // Bit 0x1 is set before requestRebind so the scheduled pass sees the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageUi language = this.language;
        boolean languageIsSelected = false;
        android.graphics.drawable.Drawable languageLanguageFlag = null;
        java.lang.String languageLanguageName = null;
        // 0x3 = language bit 0x1 | full bit 0x2. Example: after setLanguage the flags are 0x1, and
        // 0x1 & 0x3 = 1, so all three views are rewritten.
        boolean languageChanged = (dirtyFlags & 0x3L) != 0;

        if (languageChanged) {
            // With a null language the defaults stay: the checkbox is unchecked and the image and
            // text receive null.
            if (language != null) {
                // read language.isSelected
                languageIsSelected = language.isSelected();
                // read language.languageFlag
                languageLanguageFlag = language.getLanguageFlag();
                // read language.languageName
                languageLanguageName = language.getLanguageName();
            }
        }
        if (languageChanged) {
            CompoundButtonBindingAdapter.setChecked(this.selectionCheckBox, languageIsSelected);
            UiBindingAdapters.setImage(this.flagImage, languageLanguageFlag);
            TextViewBindingAdapter.setText(this.nameText, languageLanguageName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
