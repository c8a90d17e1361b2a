/*
 * Abstract binding for the small onboarding item layout, which holds a root layout, two images and
 * a label. Its inflate overloads take a parent and an attachToRoot flag, so rows can be inflated
 * against a list parent without being attached to it.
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

import com.landelor.reader.app2023.R;

public abstract class ItemOnbSmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final TextView labelText;

  /**
   * Parameters are stored in the order given. The subclass decides which inflated view fills each
   * one.
   */
  protected ItemOnbSmallBinding(Object component, View view, int viewCount,
      ConstraintLayout rootLayout, ImageView ivCheck, ImageView imageEnd, TextView labelText) {
    super(component, view, viewCount);
    this.rootLayout = rootLayout;
    this.ivCheck = ivCheck;
    this.imageEnd = imageEnd;
    this.labelText = labelText;
  }

  @NonNull
  public static ItemOnbSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnbSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters. With true, the inflated
    // root is added to the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_onb_small, root, attachToRoot, component);
  }
}
