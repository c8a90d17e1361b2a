/*
 * Holds the try-the-keyboard screen's history list, text field and back button, found once through
 * mapBindings. Nothing is bound afterwards: executeBindings is empty, no binding is ever pending
 * and every variable id is refused, so the fragment drives these views directly.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.R;

/**
 * Binding of kb_fragment_try_keyboard, the try-the-keyboard screen; the fragment wires its views
 * itself, so the fragment variable binds nothing.
 */
public class FragmentTryKeyboardBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.historyList, 1);
    sViewsWithIds.put(R.id.inputText, 2);
    sViewsWithIds.put(R.id.backButton, 3);
  }

  @NonNull public final RecyclerView historyList;
  @NonNull public final EditText inputText;
  @NonNull public final View backButton;
  @Nullable private Fragment fragment;

  public FragmentTryKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root in slot 0, then the three ids at the indices given in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentTryKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    historyList = (RecyclerView) bindings[1];
    // The text field is typed as EditText, so the layout's inputText must be one, or this cast
    // throws when the screen is created.
    inputText = (EditText) bindings[2];
    backButton = (View) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Just stores the fragment; no view changes and no rebind follow.
   */
  public void setFragment(@Nullable Fragment fragment) {
    this.fragment = fragment;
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
