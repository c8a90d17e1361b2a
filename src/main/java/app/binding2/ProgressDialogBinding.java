/*
 * Abstract binding for the progress dialog layout that exposes no views or variables. It only
 * supplies static inflate methods that return the library-built binding for dialog_progress.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.LayoutResources;

public abstract class ProgressDialogBinding extends ViewDataBinding {

  protected ProgressDialogBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDialogBinding inflateWithComponent( @NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Created without a parent and left unattached, so the caller attaches the root view.
    return (ProgressDialogBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResources.dialog_progress, null, false, bindingComponent);
  }
}
