/*
 * Declares the view fields shared by highlight list item bindings, plus the static methods that
 * inflate that item's layout. Inflation goes through the data binding library, which builds the
 * concrete subclass. That subclass passes the four views to the protected constructor, and callers
 * then read them as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talritra.LayoutIds;

public abstract class AbstractHighlightItemBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView deleteButton;
   @NonNull
   public final FrameLayout backgroundLayout;
   @NonNull
   public final AppCompatTextView contentView;
   @NonNull
   public final AppCompatTextView dateView;

   /**
    * Hands the binding component, root and local field count to ViewDataBinding, then keeps the
    * four views that the concrete subclass pulled from its mapped array.
    */
   protected AbstractHighlightItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView deleteButton, FrameLayout backgroundLayout, AppCompatTextView contentView, AppCompatTextView dateView) {
      super(bindingComponent, root, localFieldCount);
      this.deleteButton = deleteButton;
      this.backgroundLayout = backgroundLayout;
      this.contentView = contentView;
      this.dateView = dateView;
   }

   @NonNull
   public static AbstractHighlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes whatever default component DataBindingUtil currently holds, which is null unless
      // one was set.
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   
   @Deprecated
   @NonNull
   public static AbstractHighlightItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Inflates the highlight item layout and casts the result to this type; attachToRoot decides
      // whether the new view is added to root.
      return (AbstractHighlightItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.br_item_highlights, root, attachToRoot, bindingComponent);
   }
}
