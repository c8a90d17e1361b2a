/*
 * Abstract binding for the enable-notifications dialog layout. It exposes the dialog's two
 * layouts, two icons and three text views as final fields that the constructor sets once. The
 * static inflate factories create the view tree unattached, using the default binding component
 * unless one is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.R;

/**
 * Binding for dialog enable notifications.
 */
public abstract class DialogEnableNotificationsBinding extends ViewDataBinding {
  /**
   * Marked non-null, so a concrete subclass must supply every one of these views from the inflated
   * layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconBell;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView actionText;

  /**
   * viewCount is forwarded to ViewDataBinding, and the remaining arguments are stored in the order
   * they arrive.
   */
  protected DialogEnableNotificationsBinding(Object component, View view, int viewCount,
      ConstraintLayout root, ConstraintLayout contentLayout, ImageView iconBell,
      ImageView iconCheck, TextView titleText, TextView bodyText, TextView actionText) {
    super(component, view, viewCount);
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconBell = iconBell;
    this.iconCheck = iconCheck;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionText = actionText;
  }

  @NonNull
  public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller decides
    // where to attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enable_notifications, null, false, component);
  }
}
