/*
 * Inflates the text settings sheet and keeps its font size seek bar and its font list, both found
 * by id once when the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talritra.LayoutIds;
import com.talritra.ViewIds;

/** The text settings sheet: font size and font list. */
public final class DialogTextEditBinding implements ViewBinding {
   private final View rootView;
   public final SeekBar fontSizeSeekBar;
   public final RecyclerView fontStyleList;

   private DialogTextEditBinding(@NonNull View rootView) {
      this.rootView = rootView;
      // fontSizeSeekBar is the sbSize view and fontStyleList is the rvFontStyles view; a missing
      // id leaves its field null.
      fontSizeSeekBar = rootView.findViewById(ViewIds.sbSize);
      fontStyleList = rootView.findViewById(ViewIds.rvFontStyles);
   }

   @NonNull
   public static DialogTextEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // A given parent only supplies layout params; a true attachToParent adds the root to it
      // afterwards, which needs a non-null parent.
      View root = inflater.inflate(LayoutIds.br_dialog_text_edit, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return new DialogTextEditBinding(root);
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
