/*
 * Declares the views of one book list item (cover image, lock icon, progress bar, author and title
 * texts, and their ConstraintLayout root) and static methods that inflate that item. Inflation
 * goes through ViewDataBinding, which creates the concrete binding for the layout. The protected
 * constructor only stores views the subclass has already looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talritra.LayoutIds;

public abstract class BookItemBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView coverImage;
   @NonNull
   public final ImageView lockIcon;
   @NonNull
   public final ProgressBar progress;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView authorView;
   @NonNull
   public final TextView titleView;

   protected BookItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView coverImage, ImageView lockIcon, ProgressBar progress, ConstraintLayout rootLayout, TextView authorView, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.coverImage = coverImage;
      this.lockIcon = lockIcon;
      this.progress = progress;
      this.rootLayout = rootLayout;
      this.authorView = authorView;
      this.titleView = titleView;
   }

   @NonNull
   public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with DataBindingUtil's default component, which is null unless one was set.
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   
   @Deprecated
   @NonNull
   public static BookItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Inflates the book item layout and casts the returned binding to this type; attachToRoot
      // decides whether the new view is added to root.
      return (BookItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.br_item_books, root, attachToRoot, bindingComponent);
   }
}
