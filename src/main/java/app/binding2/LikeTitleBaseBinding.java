/*
 * Abstract binding for the like-title item layout. The static inflate methods inflate
 * LayoutResources.item_like_title through ViewDataBinding.inflateInternal and cast the result to
 * this type. The final fields hold the root layout, a divider guideline and two title text views.
 * Subclasses implement setLikes, store the value in the protected likes field and write its titles
 * into the two text views when bindings run.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.LayoutResources;
import com.landelor.reader.app2023.data.model.ui.LikesUi;

public abstract class LikeTitleBaseBinding extends ViewDataBinding {

  /**
   * Holds the last LikesUi passed to setLikes; getLikes returns it as is, so it may be null.
   */
  protected LikesUi likes;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline dividerGuideline;

  @NonNull
  public final AppCompatTextView titleNative;

  @NonNull
  public final AppCompatTextView titleTarget;

  protected LikeTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline dividerGuideline, AppCompatTextView titleNative,
      AppCompatTextView titleTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerGuideline = dividerGuideline;
    this.titleNative = titleNative;
    this.titleTarget = titleTarget;
  }

  public abstract void setLikes(@Nullable LikesUi likes);

  @Nullable
  public LikesUi getLikes() {
    return likes;
  }

  @NonNull
  public static LikeTitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so callers that don't supply one take the
    // same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeTitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LikeTitleBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.item_like_title, root, attachToRoot, component);
  }
}
