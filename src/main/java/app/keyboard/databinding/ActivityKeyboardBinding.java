/*
 * Ties the keyboard setup screen's two buttons to a KeyboardActivity. The views are found once in
 * the constructor. Setting the activity or handler marks a bit in dirtyFlags and asks for a
 * rebind, and executeBindings then clears the flags and wires each button's click to the current
 * variable. A click calls openImeSettings on the activity or showInputPicker on the handler, and a
 * null variable leaves its button with no listener.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantavel.BindingVariables;
import com.lantavel.R;
import com.lantavel.activity.home.KeyboardActivity;

/**
 * Binding of kb_activity_keyboard, the keyboard's setup screen: the enable button opens the input
 * method settings through the activity, the select button shows the picker through the handler.
 */
public class ActivityKeyboardBinding extends ViewDataBinding {
  /**
   * Maps each layout id to its slot in the array mapBindings fills; slot 0 is the root, so these
   * use 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.bottom, 2);
    sViewsWithIds.put(R.id.enableButton, 3);
    sViewsWithIds.put(R.id.enableText, 4);
    sViewsWithIds.put(R.id.selectButton, 5);
    sViewsWithIds.put(R.id.pickerText, 6);
  }

  @NonNull public final LinearLayout top;
  @NonNull public final LinearLayout bottom;
  @NonNull public final View enableButton;
  @NonNull public final TextView enableText;
  @NonNull public final View selectButton;
  @NonNull public final TextView pickerText;
  @Nullable private KeyboardActivity activity;
  @Nullable private KeyboardActivity handler;
  /**
   * Bit 0x1 is the activity, 0x2 the handler and 0x4 a full rebind; starting at -1 makes a new
   * binding count as pending.
   */
  private long dirtyFlags = -1L;

  public ActivityKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    top = (LinearLayout) bindings[1];
    bottom = (LinearLayout) bindings[2];
    enableButton = (View) bindings[3];
    enableText = (TextView) bindings[4];
    selectButton = (View) bindings[5];
    pickerText = (TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass wires both listeners.
    invalidateAll();
  }

  @Nullable
  public KeyboardActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable KeyboardActivity activity) {
    this.activity = activity;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.activity);
    requestRebind();
  }

  @Nullable
  public KeyboardActivity getHandler() {
    return handler;
  }

  public void setHandler(@Nullable KeyboardActivity handler) {
    this.handler = handler;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingVariables.activity == variableId) {
      setActivity((KeyboardActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before the fields are read, so a setter that runs during
    // the wiring marks the binding dirty again rather than being lost.
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Copied to locals so each lambda calls the instance that was current at this pass, even if a
    // setter changes the field later.
    final KeyboardActivity activity = this.activity;
    final KeyboardActivity handler = this.handler;
    enableButton.setOnClickListener(activity == null ? null : v -> activity.openImeSettings());
    selectButton.setOnClickListener(handler == null ? null : v -> handler.showInputPicker());
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
