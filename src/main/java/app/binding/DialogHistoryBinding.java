/*
 * Inflates the book history sheet and looks up its two tab views and its list once, in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talritra.LayoutIds;
import com.talritra.ViewIds;

/** The book history sheet: the highlights and words tabs and their list. */
public final class DialogHistoryBinding implements ViewBinding {
   private final View rootView;
   public final TextView titleText;
   public final TextView subtitleText;
   public final RecyclerView historyList;

   private DialogHistoryBinding(@NonNull View rootView) {
      this.rootView = rootView;
      // titleText and subtitleText hold the btnHighlights and btnWords views; any id missing from
      // the layout leaves its field null.
      titleText = rootView.findViewById(ViewIds.btnHighlights);
      subtitleText = rootView.findViewById(ViewIds.btnWords);
      historyList = rootView.findViewById(ViewIds.rvHistory);
   }

   /**
    * Same as the three-argument form with no parent and no attach.
    */
   @NonNull
   public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // A given parent only supplies layout params here; attachToParent then adds the root to it
      // explicitly.
      View root = inflater.inflate(LayoutIds.br_dialog_history, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return new DialogHistoryBinding(root);
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
