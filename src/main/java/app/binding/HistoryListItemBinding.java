/*
 * Inflates a recent book's row from br_item_recent and keeps its cover, title, author and word
 * count views, found by id once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talritra.LayoutIds;
import com.talritra.ViewIds;

/** A recent book's row: cover, title, author and word count. */
public final class HistoryListItemBinding implements ViewBinding {
   private final View rootView;
   public final AppCompatImageView coverImage;
   public final TextView titleView;
   public final TextView authorView;
   public final TextView wordsView;

   private HistoryListItemBinding(@NonNull View rootView) {
      this.rootView = rootView;
      // Each field follows its id (img, txtTitle, txtAuthor, txtWords); an id missing from the
      // layout leaves its field null.
      coverImage = rootView.findViewById(ViewIds.img);
      titleView = rootView.findViewById(ViewIds.txtTitle);
      authorView = rootView.findViewById(ViewIds.txtAuthor);
      wordsView = rootView.findViewById(ViewIds.txtWords);
   }

   @NonNull
   public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, if any, only supplies layout params during inflation; attachToParent true then
      // adds the root to it, so that case needs a non-null parent.
      View root = inflater.inflate(LayoutIds.br_item_recent, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return new HistoryListItemBinding(root);
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
