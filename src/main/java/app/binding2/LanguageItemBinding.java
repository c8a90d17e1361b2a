/*
 * Declares the language list item binding, with one LanguageUi variable and five views: a
 * checkbox, the root ConstraintLayout, a divider, a flag image and a name text. The static inflate
 * methods inflate the item_language layout through ViewDataBinding.inflateInternal and cast the
 * result. The short form fills in DataBindingUtil's default component. setLanguage is abstract and
 * is implemented by LanguageItemBindingImpl.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.LayoutResources;
import com.landelor.reader.app2023.data.model.ui.LanguageUi;

public abstract class LanguageItemBinding extends ViewDataBinding {

    /**
     * Null until setLanguage is called; getLanguage returns it unchanged.
     */
    protected LanguageUi language;
    @NonNull
    public final AppCompatCheckBox selectionCheckBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView nameText;

    protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox selectionCheckBox
        , ConstraintLayout rootLayout
        , View divider
        , ImageView flagImage
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionCheckBox = selectionCheckBox;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.flagImage = flagImage;
        this.nameText = nameText;
    }
    public abstract void setLanguage(@Nullable LanguageUi language);
    @Nullable
    public LanguageUi getLanguage() {
        return language;
    }
    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers pass only the
        // inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. The cast assumes the layout
        // produces a LanguageItemBinding.
        return (LanguageItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.item_language, root, attachToRoot, bindingComponent);
    }
}
