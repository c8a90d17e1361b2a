/*
 * Concrete binding for the home topic card. The constructor maps the view tree into seventeen
 * slots, passes them to HomeTopicBinding and schedules a full bind. setTopic, setLocked and
 * setSelected, or setVariable with ids 26, 13 and 12, each store a value, set one dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the instance lock and updates
 * only the views whose inputs changed: the badge image and description text from the topic, the
 * left panel from locked and the right panel from selected.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.UiBindingAdapters;
import com.landelor.reader.app2023.IdResources;
import com.landelor.reader.app2023.ui.home.Topic;

public class TopicCardBinding extends HomeTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.iv_bg, 5);
        sViewsWithIds.put(IdResources.view_offset_helper, 6);
        sViewsWithIds.put(IdResources.ll_categories, 7);
        sViewsWithIds.put(IdResources.tv_title_word, 8);
        sViewsWithIds.put(IdResources.tv_description_word, 9);
        sViewsWithIds.put(IdResources.btn_start_word, 10);
        sViewsWithIds.put(IdResources.tv_title_phrase, 11);
        sViewsWithIds.put(IdResources.tv_description_phrase, 12);
        sViewsWithIds.put(IdResources.btn_phrase_start, 13);
        sViewsWithIds.put(IdResources.tv_title_quiz, 14);
        sViewsWithIds.put(IdResources.tv_description_quiz, 15);
        sViewsWithIds.put(IdResources.btn_quiz_start, 16);
    }


    // bit 1: topic, bit 2: locked, bit 4: selected, bit 8: invalidate all
    private long dirtyFlags = -1;

    public TopicCardBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 17 slots: the root in slot 0, four views in slots 1 to 4, and the twelve ids listed
        // above in slots 5 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TopicCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[13], (AppCompatButton) bindings[16], (AppCompatButton) bindings[10], (ConstraintLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[7], (RelativeLayout) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[2], (View) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone passes all three masks in executeBindings (9, 10 and 12), so every view
            // is rewritten on the next bind.
            dirtyFlags = 8L;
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
        // Each id matches the one its setter reports through notifyPropertyChanged. A value of the
        // wrong type fails the cast with ClassCastException, and a null Boolean is stored as is.
        if (12 == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        if (13 == variableId) {
            setLocked((Boolean) variable);
            return true;
        }
        if (26 == variableId) {
            setTopic((Topic) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean HolderSelected) {
        // The field is written outside the lock, so executeBindings uses whatever value was stored
        // last when it runs.
        this.selected = HolderSelected;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLocked(@Nullable Boolean holderLocked) {
        this.locked = holderLocked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable Topic topic) {
        this.topic = topic;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int topicBadge = 0;
        Boolean holderLocked = this.locked;
        Boolean holderSelected = this.selected;
        Topic topic = this.topic;
        // Mask 9 is topic (1) plus full invalidation (8). For example, flags 4 from setSelected
        // gives 4 & 9 = 0, so the topic views are skipped.
        long topicDescription1 = dirtyFlags & 9L;
        boolean holderLocked1 = false;
        int topicBadge1 = 0;
        if (topicDescription1 != 0) {
            // With a null topic both resource values stay 0 and are still passed to the adapters
            // below.
            if (topic != null) {
                // The title id goes into topicBadge1 and is later shown in descriptionText, while
                // topicBadge holds the photo.
                topicBadge1 = topic.getTopicTitleId();
                topicBadge = topic.getTopicPhoto();
            }
        }
        // Mask 10 is locked (2) plus 8. setLocked(true) alone gives flags 2, which passes this
        // mask but neither 9 nor 12, so only the left panel is updated.
        long holderLocked2 = dirtyFlags & 10L;
        if (holderLocked2 != 0) {
            // safeUnbox turns a null Boolean into false, so a null locked value passes false to
            // setVisible.
            holderLocked1 = safeUnbox(holderLocked);
        }
        // Mask 12 is selected (4) plus 8.
        long holderSelected1 = dirtyFlags & 12L;
        boolean holderSelected2 = false;
        if (holderSelected1 != 0) {
            holderSelected2 = safeUnbox(holderSelected);
        }

        // The views are written only after all values have been read, and each write is guarded by
        // the same mask used above.
        if (topicDescription1 != 0) {
            UiBindingAdapters.setImage(this.badgeImage, topicBadge);
            UiBindingAdapters.setTextRes(this.descriptionText, topicBadge1);
        }
        if (holderLocked2 != 0) {
            UiBindingAdapters.setVisible(this.leftPanel, holderLocked1);
        }
        if (holderSelected1 != 0) {
            UiBindingAdapters.setVisible(this.rightPanel, holderSelected2);
        }
    }
}
