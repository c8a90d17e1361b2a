/*
 * Holds typed references to a scrollable profile-style layout: an included header binding, an
 * avatar, icon and text pairs, a notification checkbox and several plain divider views. It has no
 * inflate method and no binding logic. A subclass reads the views from the layout and passes them
 * to the protected constructor, which stores each one in a public final field. The superclass
 * receives bindingComponent, root and localFieldCount unchanged.
 */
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
     * This is a binding object for the included header, not a view; the header's own views are
     * reached through its fields.
     */
    @NonNull
    public final LayoutHeaderBinding layoutHeader;

    /**
     * Typed as CircleImageView from the hdodenhof library, so the constructor argument must be
     * that class and not a plain ImageView.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivEditName;

    @NonNull
    public final AppCompatTextView tvAccountManagement;

    @NonNull
    public final AppCompatTextView tvLicences;

    @NonNull
    public final AppCompatTextView tvManageAdConsent;

    @NonNull
    public final AppCompatTextView tvNativeLanguage;

    @NonNull
    public final AppCompatTextView tvNotification;

    @NonNull
    public final AppCompatTextView tvRate;

    @NonNull
    public final ImageView ivAccountManagement;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvTargetLanguage;

    @NonNull
    public final AppCompatTextView tvNativeLanguageTitle;

    @NonNull
    public final AppCompatTextView tvTargetLanguageTitle;

    @NonNull
    public final ImageView ivLicences;

    @NonNull
    public final ImageView ivManageAdConsent;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * The six View fields have no narrower type, so nothing in this class limits what kind of view
     * they hold.
     */
    @NonNull
    public final View viewAccountManagement;

    @NonNull
    public final View viewUserName;

    @NonNull
    public final View viewManageAdConsentBottomDivider;

    @NonNull
    public final View viewNotificationDivider;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    /**
     * Held apart from the root argument, which ViewDataBinding keeps and returns from getRoot; the
     * two need not be the same view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The only checkbox in the binding; its checked state is neither read nor written here.
     */
    @NonNull
    public final AppCompatCheckBox checkboxNotification;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Parameters are positional, and their order differs from the field declarations:
     * checkboxNotification comes first and the dividers come last. There are seven ImageView, eleven
     * AppCompatTextView and six View arguments. Swapping two arguments of the same type still compiles but binds the
     * wrong view.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatCheckBox checkboxNotification
            , ConstraintLayout rootLayout
            , LayoutHeaderBinding layoutHeader
            , ImageView ivAccountManagement
            , CircleImageView ivAvatar
            , ImageView ivEditName
            , ImageView ivLicences
            , ImageView ivManageAdConsent
            , ImageView ivNotification
            , ImageView ivRate
            , ImageView ivShare
            , ScrollView scrollView
            , AppCompatTextView tvAccountManagement
            , AppCompatTextView tvLicences
            , AppCompatTextView tvManageAdConsent
            , AppCompatTextView tvNativeLanguage
            , AppCompatTextView tvNotification
            , AppCompatTextView tvRate
            , AppCompatTextView tvShare
            , AppCompatTextView tvTargetLanguage
            , AppCompatTextView tvNativeLanguageTitle
            , AppCompatTextView tvTargetLanguageTitle
            , AppCompatTextView tvUserName
            , View viewAccountManagement
            , View viewUserName
            , View viewManageAdConsentBottomDivider
            , View viewNotificationDivider
            , View leftDivider
            , View rightDivider
    ) {
        // localFieldCount comes from the subclass and sets how many observed fields
        // ViewDataBinding tracks; this class adds none of its own.
        super(bindingComponent, root, localFieldCount);

        // Each final field is assigned exactly once, so reordering these lines changes nothing,
        // but reordering the parameters does.
        this.checkboxNotification = checkboxNotification;

        this.rootLayout = rootLayout;

        // Stored as given; any call on the header, such as invalidation or lifecycle forwarding,
        // is left to a subclass.
        this.layoutHeader = layoutHeader;

        this.ivAccountManagement = ivAccountManagement;

        this.ivAvatar = ivAvatar;

        this.ivEditName = ivEditName;

        this.ivLicences = ivLicences;

        this.ivManageAdConsent = ivManageAdConsent;

        this.ivNotification = ivNotification;

        this.ivRate = ivRate;

        this.ivShare = ivShare;

        this.scrollView = scrollView;

        this.tvAccountManagement = tvAccountManagement;

        this.tvLicences = tvLicences;

        this.tvManageAdConsent = tvManageAdConsent;

        this.tvNativeLanguage = tvNativeLanguage;

        this.tvNotification = tvNotification;

        this.tvRate = tvRate;

        this.tvShare = tvShare;

        this.tvTargetLanguage = tvTargetLanguage;

        this.tvNativeLanguageTitle = tvNativeLanguageTitle;

        this.tvTargetLanguageTitle = tvTargetLanguageTitle;

        this.tvUserName = tvUserName;

        this.viewAccountManagement = viewAccountManagement;

        this.viewUserName = viewUserName;

        this.viewManageAdConsentBottomDivider = viewManageAdConsentBottomDivider;

        this.viewNotificationDivider = viewNotificationDivider;

        this.leftDivider = leftDivider;

        this.rightDivider = rightDivider;

    }
}
