/*
 * Base for the generated binding of the AI module info dialog. A subclass supplies every view, but
 * only the root layout stays reachable.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for dialog_ai_module_info. Nothing outside the binding reads its views, so only
 * the root is kept.
 */
public abstract class DialogConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  protected DialogConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView ivClose, ImageView ivMascot, ImageView ivUser,
      TextView tvDialogAi1, TextView tvDialogAi2, TextView tvDialogAi3, TextView tvDialogAi4,
      TextView tvDialogUser1, TextView tvDialogUser2, TextView tvDialogUser3,
      TextView tvDialogUser4, TextView tvNext, TextView tvTitle) {
    // _root goes to the data binding base as the binding's root view, while the root field holds
    // the ConstraintLayout argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
