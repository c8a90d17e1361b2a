/*
 * Wraps a layout whose only bound view is a RecyclerView, exposed as the final list field. Its
 * static inflate methods inflate item_like_list through ViewDataBinding.inflateInternal and cast
 * the result. The three-argument form supplies DataBindingUtil's default component; the deprecated
 * four-argument form takes the component explicitly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.reader.app2023.LayoutResources;

public abstract class LikeListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then stores
     * the list view.
     */
    protected LikeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    @NonNull
    public static LikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LikeListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.item_like_list, root, attachToRoot, bindingComponent);
    }
}
