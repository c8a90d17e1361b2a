/*
 * Resolves the language selection layout into its views and runs a binding cycle that updates no
 * data. The public constructor has mapBindings walk the root into a five-slot array using the id
 * table. The private constructor casts the slots into the base fields, with slot 0 as the root
 * ConstraintLayout. dirtyFlags holds one bit, set by invalidateAll and cleared by executeBindings,
 * because the layout has no variables and no observed fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.reader.app2023.IdResources;

public class LanguageSelectBindingImpl extends LanguageSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    // There are no included layouts, so mapBindings receives a null include table.
    sIncludes = null;
    // Ids map to slots 1 to 4, which leaves slot 0 for the tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.tv_title, 1);
    sViewsWithIds.put(IdResources.tv_description, 2);
    sViewsWithIds.put(IdResources.btn_select_language, 3);
    sViewsWithIds.put(IdResources.rv_languages, 4);
  }

  public LanguageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are reserved. Slot 2 fills tvDescription and slot 1 fills tvTitle,
    // following the parameter order.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with bit 0 set and a rebind requested, so hasPendingBindings stays true until the
    // first pass runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
