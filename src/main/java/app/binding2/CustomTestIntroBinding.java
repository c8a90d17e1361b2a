/*
 * Holds typed references to the views of the test intro layout and inflates that layout into a
 * binding. The one-argument inflate supplies DataBindingUtil's default component and delegates to
 * the two-argument form, which calls inflateInternal. It exposes no field for the root view; the
 * subclass keeps that itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.R;

/**
 * Binding for the layout <code>R.layout.activity_custom_test_intro</code>.
 */
public abstract class CustomTestIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar splashProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView progressCountText;

    @NonNull
    public final TextView bodyText;

    /**
     * Four of the six parameters are TextView, so their positions alone decide which view
     * titleText, loadingText, progressCountText and bodyText each receive.
     */
    protected CustomTestIntroBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , TextView titleText
            , ProgressBar splashProgress
            , TextView loadingText
            , TextView progressCountText
            , TextView bodyText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;

        this.titleText = titleText;

        this.splashProgress = splashProgress;

        this.loadingText = loadingText;

        this.progressCountText = progressCountText;

        this.bodyText = bodyText;

    }

    @NonNull
    public static CustomTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomTestIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // The inflated root has no parent and is not attached, so the caller must add it to a
        // hierarchy. The cast assumes this layout's binding is a CustomTestIntroBinding.
        return (CustomTestIntroBinding) inflateInternal(inflater, R.layout.activity_custom_test_intro, null,
                false, bindingComponent);
    }
}
