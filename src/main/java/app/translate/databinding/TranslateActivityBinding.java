/*
 * View binding for the translate activity layout, holding four LinearLayout containers for its top
 * and bottom regions. The one-argument inflate builds a detached root that can be used as an
 * activity's content view; bind resolves each container by id and throws naming the first missing
 * one.
 */
package app.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.R;

public final class TranslateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layBottomContainer;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout layTopContainer;

  private TranslateActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layBottomContainer, @NonNull LinearLayout layTop,
      @NonNull LinearLayout layTopContainer) {
    this.rootView = rootView;
    this.layBottom = layBottom;
    this.layBottomContainer = layBottomContainer;
    this.layTop = layTop;
    this.layTopContainer = layTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach off means no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the inflated view; it is attached below only on request.
    View root = inflater.inflate(R.layout.tr_activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: bottom maps to layBottom, top to layTop, and
      // bottomContainer and topContainer to the container fields.
      id = R.id.bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout layBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layBottomContainer == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout layTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layTopContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups return views.
      return new TranslateActivityBinding((LinearLayout) rootView, layBottom, layBottomContainer,
          layTop, layTopContainer);
    }
    // The id left by the failed lookup is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
