/*
 * Resolves the onboarding layout into a twelve-slot array and hands the slots to the base class
 * fields. mapBindings fills slot 0 with the tagged root and slots 1 to 11 from the id table. The
 * private constructor casts each slot by position, tags the root with this binding and requests a
 * first pass. dirtyFlags tracks only a full invalidation in bit 0, and executeBindings clears it
 * without binding anything, since the layout has no variables or observed fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.IdResources;

public class OnboardingBindingImpl extends OnboardingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  static {
    // There is no include table, because every view here belongs directly to this layout.
    sIncludes = null;
    // Slot indices must match the casts below. For example, the btnNext id goes to slot 5, which
    // is cast to CardView and becomes cardView, and imgNew goes to slot 11, which becomes ivNew.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.iv_back, 1);
    sViewsWithIds.put(IdResources.iv_top_white, 2);
    sViewsWithIds.put(IdResources.iv_tut_content, 3);
    sViewsWithIds.put(IdResources.tv_title_onb, 4);
    sViewsWithIds.put(IdResources.btnNext, 5);
    sViewsWithIds.put(IdResources.tv_next_onb, 6);
    sViewsWithIds.put(IdResources.ll_indicators, 7);
    sViewsWithIds.put(IdResources.iv_page_1, 8);
    sViewsWithIds.put(IdResources.iv_page_2, 9);
    sViewsWithIds.put(IdResources.iv_page_3, 10);
    sViewsWithIds.put(IdResources.imgNew, 11);
  }

  public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are reserved. Arguments follow the base constructor order, so slot 1
    // (iv_back) fills ivBack and slot 2 fills ivTopWhite.
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[11]
        , (ImageView) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        );
    // rootLayout is set by super, so its tag can be cleared only after that call.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false.
      dirtyFlags = 0;
    }
  }
}
