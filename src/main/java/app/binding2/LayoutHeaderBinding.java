/*
 * Base for the generated header binding. The constructor receives the likes and settings icons,
 * the back text and the title, and stores each in its own field and in every alias field, so any
 * name reaches the same view. setTitle is left to a subclass; getTitle returns whatever the
 * protected field holds, which is null until set.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for layout_header. The screens that include it name its back, settings and likes
 * views differently, so each of those views is also offered under every name a screen uses.
 */
public abstract class LayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBack;

  // tv_back
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView closeButton;

  // iv_settings
  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView firstTipView;

  // iv_likes
  @NonNull
  public final ImageView btnLikes;

  @NonNull
  public final ImageView secondTipView;

  @NonNull
  public final ImageView ivHeaderAction;

  protected String title;

  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLikes, ImageView ivSettings, TextView tvBack, TextView titleText,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettings = ivSettings;
    this.titleText = titleText;
    this.tvBack = tvBack;
    // back, btnBack and closeButton are the same TextView as tvBack.
    this.back = tvBack;
    this.btnBack = tvBack;
    this.closeButton = tvBack;
    // settings, btnSettings and firstTipView all hold the settings icon, and the next three fields
    // all hold the likes icon.
    this.settings = ivSettings;
    this.btnSettings = ivSettings;
    this.firstTipView = ivSettings;
    this.btnLikes = ivLikes;
    this.secondTipView = ivLikes;
    this.ivHeaderAction = ivLikes;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }
}
