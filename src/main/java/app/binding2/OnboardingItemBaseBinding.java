/*
 * Abstract binding for the onboarding item layout. Its final fields hold the root
 * ConstraintLayout, a check image, a main image and a text view. The static inflate methods
 * inflate LayoutResources.item_onb through ViewDataBinding.inflateInternal and cast the result. It
 * declares no variables, so the views are reached only through these fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.LayoutResources;

public abstract class OnboardingItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  protected OnboardingItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivCheck, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCheck = ivCheck;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static OnboardingItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the binding created for item_onb isn't of this type, the cast throws ClassCastException.
    return (OnboardingItemBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.item_onb, root, attachToRoot, component);
  }
}
