/*
 * Inflates the reader host layout and keeps only its root view; it looks up no child views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talritra.LayoutIds;

/** The reader host's layout: the nav host of br_nav_graph. */
public final class BookReaderActivityBinding implements ViewBinding {
   private final View rootView;

   private BookReaderActivityBinding(@NonNull View rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static BookReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BookReaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so that a given parent only supplies layout params; the
      // root is attached below, and passing true with a null parent throws.
      View root = inflater.inflate(LayoutIds.br_book_reader_activity, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return new BookReaderActivityBinding(root);
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
