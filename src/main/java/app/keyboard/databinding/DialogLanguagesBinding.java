/*
 * Holds the language picker dialog's list and dismiss button. With no variables to bind there is
 * nothing to schedule: executeBindings and invalidateAll do nothing, no binding is ever pending,
 * and setVariable refuses every id, so the owner fills the list and sets the click itself.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.R;

/** Binding of kb_dialog_languages, the language picker: the list and its dismiss button; no variables. */
public class DialogLanguagesBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rvLng, 1);
    sViewsWithIds.put(R.id.btnDismiss, 2);
  }

  @NonNull public final RecyclerView rvLng;
  @NonNull public final TextView btnDismiss;

  public DialogLanguagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in slot 0, then rvLng and btnDismiss at the indices given in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogLanguagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    rvLng = (RecyclerView) bindings[1];
    btnDismiss = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
