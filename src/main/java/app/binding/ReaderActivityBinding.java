/*
 * Looks up the reading screen's views by id once and wraps the layToolbar view in a
 * ReaderControlsBinding for the toolbar's buttons. As a StaticBinding it never rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.talritra.ViewIds;

/** Binding of br_fragment_books: the pager, the page number and arrows, the controls and the tutorial. */
public class ReaderActivityBinding extends StaticBinding {
   public final ViewPager2 pager;
   public final TextView pageNumberText;
   public final AppCompatImageView imagePrevious;
   public final AppCompatImageView closeImage;
   public final View scrollTutorial;
   public final LottieAnimationView lottieAnimation;
   public final TextView descriptionText;
   public final View previousButton;
   public final View nextButton;
   public final ReaderControlsBinding controlsInclude;

   public ReaderActivityBinding(Object bindingComponent, View root) {
      super(bindingComponent, root);
      pager = root.findViewById(ViewIds.pager);
      pageNumberText = root.findViewById(ViewIds.txtPageNumber);
      imagePrevious = root.findViewById(ViewIds.image_previous);
      // Field names and ids differ here: closeImage is the image_next view, and below,
      // previousButton is btnClose and nextButton is btnCancel, so each field means the view of
      // its id.
      closeImage = root.findViewById(ViewIds.image_next);
      scrollTutorial = root.findViewById(ViewIds.scrollTutorial);
      lottieAnimation = root.findViewById(ViewIds.lottieAnim);
      descriptionText = root.findViewById(ViewIds.txtDesc);
      previousButton = root.findViewById(ViewIds.btnClose);
      nextButton = root.findViewById(ViewIds.btnCancel);
      // ReaderControlsBinding has no bind method, so it is built here through its package-private
      // constructor.
      controlsInclude = new ReaderControlsBinding(root.findViewById(ViewIds.layToolbar));
   }
}
