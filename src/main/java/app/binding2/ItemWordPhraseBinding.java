/*
 * Abstract binding for a word or phrase row. It exposes a guideline, two audio icons, a like icon
 * and the native and target texts. It binds no variables, and its inflate factories build the row
 * under an optional parent with the default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.R;

public abstract class ItemWordPhraseBinding extends ViewDataBinding {
  /**
   * ConstraintLayout's Guideline is an invisible helper that only positions other views.
   */
  @NonNull
  public final Guideline verticalDivider;

  @NonNull
  public final ImageView imageAudioNative;

  @NonNull
  public final ImageView imageAudioTarget;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final TextView textNative;

  @NonNull
  public final TextView textTarget;

  /**
   * Arguments are kept in the order given. The subclass decides which slot fills each one.
   */
  protected ItemWordPhraseBinding(Object component, View view, int viewCount,
      Guideline verticalDivider, ImageView imageAudioNative, ImageView imageAudioTarget,
      ImageView imageLike, TextView textNative, TextView textTarget) {
    super(component, view, viewCount);
    this.verticalDivider = verticalDivider;
    this.imageAudioNative = imageAudioNative;
    this.imageAudioTarget = imageAudioTarget;
    this.imageLike = imageLike;
    this.textNative = textNative;
    this.textTarget = textTarget;
  }

  @NonNull
  public static ItemWordPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_word_phrase, root, attachToRoot, component);
  }
}
