package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a scrollable layout with an included header, an avatar, icons, texts and dividers.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * A nested binding for the included header, not a view. Forwarding invalidation and lifecycle
     * to it is not done in this class.
     */
    @NonNull
    public final LayoutHeaderBinding layoutHeader;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final AppCompatTextView bioText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * The six dividers are typed as plain View, so any view type at their ids fits.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View centerDivider;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * The ScrollView is exposed separately from rootLayout.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Parameters are positional, and their order differs from the field declarations: checkBox
     * comes first and the dividers come last. There are seven ImageView, eleven AppCompatTextView
     * and six View arguments. Swapping two arguments of the same type still compiles but binds the
     * wrong view.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatCheckBox checkBox
            , ConstraintLayout rootLayout
            , LayoutHeaderBinding layoutHeader
            , ImageView backIcon
            , CircleImageView avatarImage
            , ImageView badgeIcon
            , ImageView shareIcon
            , ImageView editIcon
            , ImageView deleteIcon
            , ImageView favoriteIcon
            , ImageView helpIcon
            , ScrollView scrollView
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView nameText
            , AppCompatTextView emailText
            , AppCompatTextView phoneText
            , AppCompatTextView addressText
            , AppCompatTextView bioText
            , AppCompatTextView statusText
            , AppCompatTextView dateText
            , AppCompatTextView countText
            , AppCompatTextView hintText
            , View topDivider
            , View middleDivider
            , View bottomDivider
            , View centerDivider
            , View leftDivider
            , View rightDivider
    ) {
        // localFieldCount is the number of observed fields the implementation reports changes for.
        super(bindingComponent, root, localFieldCount);

        this.checkBox = checkBox;

        this.rootLayout = rootLayout;

        this.layoutHeader = layoutHeader;

        this.backIcon = backIcon;

        this.avatarImage = avatarImage;

        this.badgeIcon = badgeIcon;

        this.shareIcon = shareIcon;

        this.editIcon = editIcon;

        this.deleteIcon = deleteIcon;

        this.favoriteIcon = favoriteIcon;

        this.helpIcon = helpIcon;

        this.scrollView = scrollView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.nameText = nameText;

        this.emailText = emailText;

        this.phoneText = phoneText;

        this.addressText = addressText;

        this.bioText = bioText;

        this.statusText = statusText;

        this.dateText = dateText;

        this.countText = countText;

        this.hintText = hintText;

        this.topDivider = topDivider;

        this.middleDivider = middleDivider;

        this.bottomDivider = bottomDivider;

        this.centerDivider = centerDivider;

        this.leftDivider = leftDivider;

        this.rightDivider = rightDivider;

    }
}
