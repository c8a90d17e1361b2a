/*
 * Holds the single BookTextView of the reader screen, which the concrete subclass pulls from its
 * mapped views and passes to the constructor as content.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talritra.view.BookTextView;

public abstract class AbstractReaderBinding extends ViewDataBinding {
   @NonNull
   public final BookTextView content;

   protected AbstractReaderBinding(Object bindingComponent, View root, int localFieldCount, BookTextView content) {
      super(bindingComponent, root, localFieldCount);
      this.content = content;
   }
}
