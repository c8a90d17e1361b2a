/*
 * Binds the chat screen layout, which has no variables of its own, so setVariable accepts nothing.
 * mapBindings locates the root, the frame holding the included ai_top_bar header, the header
 * binding and the id-mapped views, and the constructor passes them to ChatBinding2. Each binding
 * pass only clears dirtyFlags and runs the header's pending bindings. The header is the one
 * observed field: a change to it sets bit 1, invalidateAll sets bit 2 and also invalidates the
 * header, and hasPendingBindings reports work if either binding still has some.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welletia.BindingVariables;
import com.welletia.LayoutIds;
import com.welletia.ViewIds;

public class ChatBindingImpl2 extends ChatBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are six binding slots; slot 1, the content frame, includes the ai_top_bar layout,
        // and that layout's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"ai_top_bar"},
                new int[]{2},
                new int[]{LayoutIds.ai_top_bar}
        );
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 5: the message list, the empty-state layout and the
        // new-conversation button.
        sViewsWithIds.put(ViewIds.rvMessages, 3);
        sViewsWithIds.put(ViewIds.layNoItem, 4);
        sViewsWithIds.put(ViewIds.btnStartNewConversation, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public ChatBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ChatBindingImpl2(
            DataBindingComponent component,
            View view,
            Object[] bindings
    ) {
        // One local field is tracked; onFieldChange maps its index 0 to the header binding.
        super(component, view, 1,
                (TextView) bindings[5],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[3],
                (HeaderBinding) bindings[2],
                (FrameLayout) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the header as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(topBar);
        contentFrame.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding, so it has to receive the same lifecycle owner
        // explicitly.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing is bound from data here; the pass only flushes the header's own pending
        // bindings.
        ViewDataBinding.executeBindingsOn(topBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (topBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The header is invalidated as well, so a full rebind refreshes it together with this
        // screen.
        topBar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeTopBar(HeaderBinding viewModel, int fieldId) {
        // Only a change reported for all of the header's properties marks this binding dirty; any
        // other field id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0:
                return onChangeTopBar((HeaderBinding) observable, fieldId);
            default:
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
