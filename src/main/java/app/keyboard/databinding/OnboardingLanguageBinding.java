/*
 * Holds the four views of an onboarding language row (container layout, flag image, selection
 * image, name text) as final public fields, which a subclass fills through the protected
 * constructor. The static inflate methods inflate the kb_item_onboarding_language layout and cast
 * the result to this type. The shorter inflate passes the default binding component to
 * inflateWithComponent.
 */
package app.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class OnboardingLanguageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout languageLayout;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final ImageView selectedImage;

    @NonNull
    public final TextView nameText;

    /**
     * The views arrive in the order layout, flag, selected, name, and a subclass must pass its
     * mapped views in that same order. _localFieldCount goes straight to the base class.
     */
    protected OnboardingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout languageLayout, ImageView flagImage, ImageView selectedImage,
        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageLayout = languageLayout;
        this.flagImage = flagImage;
        this.selectedImage = selectedImage;
        this.nameText = nameText;
    }

    @NonNull
    public static OnboardingLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component at call time and delegates, so both inflate paths produce
        // the same binding.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingLanguageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. The cast assumes that this
        // layout resource yields an OnboardingLanguageBinding.
        return (OnboardingLanguageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lantavel.LayoutResources.kb_item_onboarding_language, root, attachToRoot, component);
    }
}
