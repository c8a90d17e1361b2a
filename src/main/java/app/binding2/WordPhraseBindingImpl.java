/*
 * Implements WordPhraseBinding over a six-slot array: slot 0 is the root ConstraintLayout, slots 1
 * and 2 are the tagged subtitle and title TextViews, slot 3 is the included layout_header binding
 * and slots 4 and 5 come from the id table. Each setter records its value, sets its own dirty bit
 * and requests a rebind. executeBindings then writes only the TextViews whose bits, or the
 * full-rebind bit, are set, and always ends by running the header's bindings. The header is local
 * field 0, so its changes and pending state feed into this binding.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WordPhraseBindingImpl extends WordPhraseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 holds one include of layout_header, whose binding lands in slot 3.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_header"},
                new int[]{3},
                new int[]{ LayoutResources.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.iv_switch, 4);
        sViewsWithIds.put(IdResources.rv_word_phrase, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WordPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WordPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the header. Slot 1 is passed as subtitleView
        // and slot 2 as titleView.
        super(bindingComponent, root, 1
            , (app.binding2.LayoutHeaderBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the header as a contained binding, after super has assigned the header field.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of both masks in executeBindings, so both
                // text views are rewritten; the header is invalidated alongside.
                dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's flags or the header's own flags are set.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(app.binding2.LayoutHeaderBinding Header, int fieldId) {
        // A header change sets bit 0x1, which neither text mask in executeBindings includes, so it
        // only triggers the header's own pass.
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
        // Id 22 goes to the subtitle setter and id 25 to the title setter, the same ids each
        // passes to notifyPropertyChanged. A value that is not a String fails the cast.
        if (22 == variableId) {
            setJuniorLangString((String) variable);
            return true;
        }
        if (25 == variableId) {
            setSeniorLangString((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.binding2.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header observes the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setJuniorLangString(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x4 is set before requestRebind so the scheduled pass sees it; it marks only the
            // subtitle.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSeniorLangString(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 marks only the title and is tested by the 0xa mask in executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // 0xc = subtitle bit 0x4 | full bit 0x8. Example: after only setSeniorLangString the flags
        // are 0x2. Then 0x2 & 0xc = 0 leaves the subtitle untouched, while 0x2 & 0xa = 0x2 rebinds
        // the title.
        boolean subtitleChanged = (dirtyFlags & 0xcL) != 0;
        boolean titleChanged = (dirtyFlags & 0xaL) != 0;

        if (subtitleChanged) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if (titleChanged) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Runs on every pass, whatever bits were set, so the header's bindings are flushed after
        // the text views.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
