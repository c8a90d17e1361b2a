/*
 * View binding for the hidden messenger's activity layout. inflate inflates
 * hm_activity_hidden_messenger with no parent. bind requires a LinearLayout root and the
 * adContainer child, and throws if that child is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.reader.app2023.R;

/**
 * Binding for the hidden messenger's screen (layout hm_activity_hidden_messenger): the nav host
 * and the ad container below it.
 */
public final class HiddenMessengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private HiddenMessengerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and is not attached to anything
    // until the receiver attaches it.
    return bind(inflater.inflate(R.layout.hm_activity_hidden_messenger, null, false));
  }

  @NonNull
  public static HiddenMessengerBinding bind(@NonNull View rootView) {
    LinearLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
    // adContainer is the only child bound; a layout without it fails here.
    if (adContainer == null) {
      throw new NullPointerException("Missing required view in layout hm_activity_hidden_messenger");
    }
    return new HiddenMessengerBinding((LinearLayout) rootView, adContainer);
  }
}
