/*
 * Base handle for the spinner-pair layout, exposing its two searchable language spinners and the
 * swap button as fields. The containing translate binding reaches them through spinnerLayout.
 */
package app.translate.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raltevo.views.spinner.MSearchableSpinner;

public abstract class SpinnerPairBinding extends ViewDataBinding {
  /**
   * Argument order must match the subclass call: input spinner, output spinner, then swap button.
   */
  protected SpinnerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MSearchableSpinner inputSpinner, @NonNull MSearchableSpinner outputSpinner,
      @NonNull ImageView swapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSpinner = inputSpinner;
    this.outputSpinner = outputSpinner;
    this.swapButton = swapButton;
  }

  @NonNull
  public final MSearchableSpinner inputSpinner;

  @NonNull
  public final MSearchableSpinner outputSpinner;

  @NonNull
  public final ImageView swapButton;
}
