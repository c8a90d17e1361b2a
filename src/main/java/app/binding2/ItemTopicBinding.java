/*
 * Abstract binding for the topic card layout, which shows up to four topics at once. It exposes a
 * background image, eight topic images, a favorites label and four title texts. It also holds four
 * Topic variables, which subclasses set through the abstract setters and callers read back through
 * the getters. Static inflate factories create the view tree under an optional parent using the
 * default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.R;
import com.landelor.reader.app2023.ui.home.Topic;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageFirst;

  /**
   * imageSecond through imageNinth come in badge and photo pairs: second and third show the first
   * topic, fourth and fifth the second, sixth and seventh the third, and eighth and ninth the
   * fourth.
   */
  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final ImageView imageSeventh;

  @NonNull
  public final ImageView imageEighth;

  @NonNull
  public final ImageView imageNinth;

  @NonNull
  public final AppCompatTextView tvFavorites;

  /**
   * textFirst to textFourth show the title string resources of the first to fourth topic, in that
   * order.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  protected ItemTopicBinding(Object component, View view, int viewCount,
      ConstraintLayout root, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh,
      ImageView imageEighth, ImageView imageNinth, AppCompatTextView tvFavorites, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth) {
    super(component, view, viewCount);
    this.root = root;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.imageSeventh = imageSeventh;
    this.imageEighth = imageEighth;
    this.imageNinth = imageNinth;
    this.tvFavorites = tvFavorites;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  /**
   * The subclass stores the value, marks that topic dirty and requests a rebind. A null topic
   * makes the next pass hand resource id 0 to that topic's three views.
   */
  public abstract void setFirstTopic(@Nullable Topic firstTopic);

  @Nullable
  public Topic getFirstTopic() {
    // Returns the last value set, or null if none has been set.
    return firstTopic;
  }

  public abstract void setSecondTopic(@Nullable Topic secondTopic);

  @Nullable
  public Topic getSecondTopic() {
    return secondTopic;
  }

  public abstract void setThirdTopic(@Nullable Topic thirdTopic);

  @Nullable
  public Topic getThirdTopic() {
    return thirdTopic;
  }

  public abstract void setFourthTopic(@Nullable Topic fourthTopic);

  @Nullable
  public Topic getFourthTopic() {
    return fourthTopic;
  }

  /**
   * Protected so the subclass can write these in its setters and read them in executeBindings.
   */
  protected Topic firstTopic;

  protected Topic secondTopic;

  protected Topic thirdTopic;

  protected Topic fourthTopic;
}
