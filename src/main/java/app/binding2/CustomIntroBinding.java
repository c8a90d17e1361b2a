/*
 * Holds typed references to the views of the intro layout and creates the binding by inflating
 * that layout. Both inflate overloads end in inflateInternal, and the one-argument form supplies
 * the default binding component. Subclasses pass the views to the protected constructor, which
 * only stores them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landelor.reader.app2023.R;

/**
 * Binding for the layout <code>R.layout.activity_custom_intro</code>.
 */
public abstract class CustomIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView descriptionText;

    /**
     * Root of the layout; it is passed first to the constructor even though it is declared last
     * here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional. tvAppName and descriptionText are both TextView, so their order
     * decides which view lands in each field.
     */
    protected CustomIntroBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView iconView
            , LinearLayout container
            , LottieAnimationView animationView
            , TextView tvAppName
            , TextView descriptionText
    ) {
        // localFieldCount is passed on unchanged, so the subclass decides how many observed fields
        // it tracks.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;

        this.iconView = iconView;

        this.container = container;

        this.animationView = animationView;

        this.tvAppName = tvAppName;

        this.descriptionText = descriptionText;

    }

    @NonNull
    public static CustomIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so a component set there applies to bindings
        // made this way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomIntroBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a view hierarchy. The cast assumes the binding created for
        // this layout is a CustomIntroBinding.
        return (CustomIntroBinding) inflateInternal(inflater, R.layout.activity_custom_intro, null, false,
                bindingComponent);
    }
}
