/*
 * Inflates the translation sheet and exposes the selected text, the translated text and the Lottie
 * loading animation. Each is looked up by id once, in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talritra.LayoutIds;
import com.talritra.ViewIds;

/** The translation sheet: the selected text, the translation and the loading animation. */
public final class DialogTranslationBinding implements ViewBinding {
   private final View rootView;
   public final TextView inputText;
   public final TextView outputText;
   public final LottieAnimationView loadingAnim;

   private DialogTranslationBinding(@NonNull View rootView) {
      this.rootView = rootView;
      // The fields follow the ids txtInput, txtOutput and loadingAnim; an id absent from the
      // layout leaves its field null.
      inputText = rootView.findViewById(ViewIds.txtInput);
      outputText = rootView.findViewById(ViewIds.txtOutput);
      loadingAnim = rootView.findViewById(ViewIds.loadingAnim);
   }

   @NonNull
   public static DialogTranslationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the parent only supplies layout params; with attachToParent true
      // the root is then added to the parent, which must not be null.
      View root = inflater.inflate(LayoutIds.br_dialog_translation, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return new DialogTranslationBinding(root);
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
