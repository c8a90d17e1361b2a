/*
 * Concrete binding for the translate screen. It locates the layout's views, wires nine click
 * listeners that forward to the attached TranslateFragment, and coordinates rebinding with the
 * included spinner-pair binding. mapBindings fills a 23-slot array whose indices feed the
 * superclass constructor. Each BindingClickListener carries a source id that comes back through
 * onClick, where a switch picks the fragment method. A bit mask in dirtyFlags, guarded by
 * synchronizing on this, records what changed: setFrag and invalidateAll set bits and request a
 * rebind, and executeBindings later takes, clears and acts on the mask.
 */
package app.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.DataBindingIds;
import com.alvolor.LayoutIds;
import com.alvolor.TranslateIds;
import com.alvolor.fragments.home.TranslateFragment;

import callback.BindingClickListener;

public class FragmentTranslateBindingImpl extends FragmentTranslateBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener onSwapClick;
    @Nullable
    private final View.OnClickListener onSaveClick;
    @Nullable
    private final View.OnClickListener onLanguageClick;
    @Nullable
    private final View.OnClickListener onMicClick;
    @Nullable
    private final View.OnClickListener onSpeakClick;
    @Nullable
    private final View.OnClickListener onOutputClick;
    @Nullable
    private final View.OnClickListener onVoiceClick;
    @Nullable
    private final View.OnClickListener onClearClick;
    @Nullable
    private final View.OnClickListener onBackClick;

    // 0x1: included spinner binding changed, 0x2: fragment set, 0x4: click listeners need binding
    private long dirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(23);
        // Tells mapBindings that the view in slot 4 (inputLayout) contains one included layout,
        // tr_picker_spinner_layout, whose binding goes into slot 11.
        sIncludes.setIncludes(
                4,
                new String[]{"tr_picker_spinner_layout"},
                new int[]{11},
                new int[]{LayoutIds.tr_picker_spinner_layout});
        // Views found by id rather than by layout tag; each value is the view's slot in the
        // bindings array, 12 to 22. Slots 0 to 10 hold tagged views and slot 11 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(TranslateIds.topBar, 12);
        sViewsWithIds.put(TranslateIds.btnBack, 13);
        sViewsWithIds.put(TranslateIds.btnMore, 14);
        sViewsWithIds.put(TranslateIds.frameLayout, 15);
        sViewsWithIds.put(TranslateIds.edtInput, 16);
        sViewsWithIds.put(TranslateIds.outputLay, 17);
        sViewsWithIds.put(TranslateIds.btnFav, 18);
        sViewsWithIds.put(TranslateIds.rvHistory, 19);
        sViewsWithIds.put(TranslateIds.lay_loading, 20);
        sViewsWithIds.put(TranslateIds.lottieAnimationView, 21);
        sViewsWithIds.put(TranslateIds.textView3, 22);
    }

    public FragmentTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array used by the private
        // constructor. The 23 must cover every slot index read below, the highest being 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 holds the observed spinner binding, which case 0
        // in onFieldChange handles. Each argument is cast from its slot, for example slot 13 is
        // btnBack and slot 11 is the included SpinnerPairBinding.
        super(bindingComponent, root, 1
                , (TextView) bindings[13]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[18]
                , (ImageView) bindings[3]
                , (ImageView) bindings[14]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (MaterialEditText) bindings[16]
                , (FrameLayout) bindings[15]
                , (LinearLayout) bindings[4]
                , (CardView) bindings[20]
                , (LottieAnimationView) bindings[21]
                , (LinearLayout) bindings[17]
                , (CardView) bindings[7]
                , (SpinnerPairBinding) bindings[11]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[12]
                , (ExpandableTextView) bindings[8]
        );
        // Clears the tags that mapBindings used to find these views, freeing them for other setTag
        // use. Only views taken from tagged slots 0 to 10 are cleared here.
        this.layoutBack.setTag(null);
        this.btnSpeak.setTag(null);
        this.btnClear.setTag(null);
        this.btnSwap.setTag(null);
        this.btnVoice.setTag(null);
        this.btnMic.setTag(null);
        this.txtLanguage.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardSave.setTag(null);
        // Makes spinnerLayout a child of this binding, so its rebinds are driven from
        // executeBindings here rather than scheduled on their own.
        setContainedBinding(this.spinnerLayout);
        this.tvOutput.setTag(null);
        setRootTag(root);
        // Each listener is built once. The number is the source id that onClick switches on, and
        // it alone decides the fragment method; for example, onSwapClick with 8 calls
        // shareInputText.
        this.onSwapClick = new BindingClickListener(this, 8);
        this.onSaveClick = new BindingClickListener(this, 6);
        this.onLanguageClick = new BindingClickListener(this, 4);
        this.onMicClick = new BindingClickListener(this, 2);
        this.onSpeakClick = new BindingClickListener(this, 9);
        this.onOutputClick = new BindingClickListener(this, 7);
        this.onVoiceClick = new BindingClickListener(this, 5);
        this.onClearClick = new BindingClickListener(this, 3);
        this.onBackClick = new BindingClickListener(this, 1);
        // dirtyFlags starts at -1 with every bit set; this call leaves only the listener bit, so
        // the first executeBindings attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. Only 0x4 remains,
            // and the next pass reattaches the listeners.
            dirtyFlags = 4;
        }
        // The included binding is invalidated too, so a full refresh reaches both layouts.
        this.spinnerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work of this one.
        if (spinnerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.spinnerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeSpinnerPair(
                        (SpinnerPairBinding) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeSpinnerPair(
            SpinnerPairBinding object,
            int fieldId
    ) {
        // Only a whole-binding change (_all) in the included layout sets bit 0x1 and returns true,
        // which makes ViewDataBinding schedule a rebind. A change to a single field id returns
        // false and schedules nothing.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (DataBindingIds.frag == variableId) {
            setFrag((TranslateFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable TranslateFragment Frag) {
        // The field is written before the flag and the notification, so observers and the next
        // onClick already see the new fragment.
        this.mFrag = Frag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of the frag variable are notified, then a rebind is scheduled. executeBindings
        // has no step for bit 0x2, so the new fragment takes effect only because clicks read mFrag
        // when they happen.
        notifyPropertyChanged(DataBindingIds.frag);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Reads the fragment at click time, so listeners created once in the constructor follow
        // later setFrag calls. With no fragment set, every case does nothing.
        @Nullable
        TranslateFragment frag = this.mFrag;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragNotnull = false;

        // Source ids come from the constructor: 1 back row, 2 mic, 3 clear, 4 language label, 5
        // voice, 6 save card, 7 output text, 8 swap, 9 speak. Ids 6 and 7 both call
        // toggleInputExpansion, and an id outside 1 to 9 matches no case and makes no call.
        switch (sourceId) {
            case 1: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.navigateBack();
                }
                break;
            }
            case 2: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.startVoiceFeature();
                }
                break;
            }
            case 3: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.onVoiceInputRequested();
                }
                break;
            }
            case 4: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.setInputSpinnerSelection();
                }
                break;
            }
            case 5: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.translate2();
                }
                break;
            }
            case 6: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.toggleInputExpansion();
                }
                break;
            }
            case 7: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.toggleInputExpansion();
                }
                break;
            }
            case 8: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.shareInputText();
                }
                break;
            }
            case 9: {
                androidxDatabindingViewDataBindingSafeUnboxFragNotnull = (frag != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragNotnull) {
                    frag.copyInputText();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a bit set by another thread while bindings
        // run is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only when bit 0x4 is present, which happens after construction or
        // invalidateAll. setFrag alone does not set them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutBack.setOnClickListener(onBackClick);
            this.btnSpeak.setOnClickListener(onSpeakClick);
            this.btnClear.setOnClickListener(onClearClick);
            this.btnSwap.setOnClickListener(onSwapClick);
            this.btnVoice.setOnClickListener(onVoiceClick);
            this.btnMic.setOnClickListener(onMicClick);
            this.txtLanguage.setOnClickListener(onLanguageClick);
            this.cardSave.setOnClickListener(onSaveClick);
            this.tvOutput.setOnClickListener(onOutputClick);
        }
        // Runs on every pass, whatever the mask holds, so pending work of the included spinner
        // binding is carried out here.
        executeBindingsOn(spinnerLayout);
    }
}
