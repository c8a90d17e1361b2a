/*
 * Declares the home topic item binding: three variables (selected and locked flags and a Topic)
 * plus seventeen views exposed as public final fields. The setters are abstract, so a subclass
 * decides how storing a value schedules a rebind. The getters only return the protected fields,
 * which stay null until set. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and then stores each view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.ui.home.Topic;

public abstract class HomeTopicBinding extends ViewDataBinding {

    /**
     * These are Boolean rather than boolean, so null means "not yet set". Callers that unbox the
     * getter results must handle null.
     */
    protected Boolean selected;
    protected Boolean locked;
    protected Topic topic;
    @NonNull
    public final AppCompatButton startButton;
    @NonNull
    public final AppCompatButton middleButton;
    @NonNull
    public final AppCompatButton endButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;

    protected HomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton startButton
        , AppCompatButton middleButton
        , AppCompatButton endButton
        , ConstraintLayout rootLayout
        , ImageView iconImage
        , ImageView badgeImage
        , LinearLayout infoRow
        , RelativeLayout leftPanel
        , RelativeLayout rightPanel
        , TextView titleText
        , TextView subtitleText
        , TextView levelText
        , TextView countText
        , TextView priceText
        , TextView statusText
        , TextView descriptionText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.middleButton = middleButton;
        this.endButton = endButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.infoRow = infoRow;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.countText = countText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
    /**
     * The setters are abstract, so each implementing binding decides which dirty bits a new value
     * sets and when a rebind runs.
     */
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setLocked(@Nullable Boolean locked);
    public abstract void setTopic(@Nullable Topic topic);
    @Nullable
    public Boolean isSelected() {
        return selected;
    }
    @Nullable
    public Boolean isLocked() {
        return locked;
    }
    @Nullable
    public Topic getTopic() {
        // Returns whatever was last stored in topic, or null if nothing was.
        return topic;
    }
}
