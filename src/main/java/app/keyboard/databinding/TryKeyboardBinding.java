/*
 * Holds the views of a row that shows a source and a target language side by side, each with a
 * flag, a name and a text, plus the root layout and an offset-aligner view. The fields are final
 * and public, and a subclass fills them through the protected constructor. The static inflate
 * methods inflate the kb_item_try_keyboard layout and cast the result to this type. The shorter
 * inflate supplies the default binding component.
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

public abstract class TryKeyboardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView sourceFlagImage;

    @NonNull
    public final ImageView targetFlagImage;

    @NonNull
    public final TextView sourceNameText;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView targetNameText;

    @NonNull
    public final TextView targetText;

    @NonNull
    public final View offsetAligner;

    /**
     * A subclass must pass its views in exactly this order: root, source flag, target flag, source
     * name, source text, target name, target text, aligner. Same-typed arguments in the wrong
     * order would still compile.
     */
    protected TryKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView sourceFlagImage, ImageView targetFlagImage,
        TextView sourceNameText, TextView sourceText, TextView targetNameText, TextView targetText,
        View offsetAligner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.sourceFlagImage = sourceFlagImage;
        this.targetFlagImage = targetFlagImage;
        this.sourceNameText = sourceNameText;
        this.sourceText = sourceText;
        this.targetNameText = targetNameText;
        this.targetText = targetText;
        this.offsetAligner = offsetAligner;
    }

    @NonNull
    public static TryKeyboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Gets the default component and delegates, so both entry points inflate the same way.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TryKeyboardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. The cast assumes that this
        // layout resource yields a TryKeyboardBinding.
        return (TryKeyboardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lantavel.LayoutResources.kb_item_try_keyboard, root, attachToRoot, component);
    }
}
