/*
 * View binding for the result fragment layout: a FrameLayout root with a translate button, object
 * and confidence text views, two containers, a list and a translation text view. inflate builds
 * the layout and hands it to bind, which resolves all seven children by id and either returns a
 * holder of them or throws naming the first id it could not find.
 */
package app.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.R;

public final class ResultFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnTranslate;

  @NonNull
  public final TextView itemConfidence;

  @NonNull
  public final TextView itemObject;

  @NonNull
  public final LinearLayout layImgTxt;

  @NonNull
  public final LinearLayout layObject;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView translateText;

  private ResultFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnTranslate,
      @NonNull TextView itemConfidence, @NonNull TextView itemObject,
      @NonNull LinearLayout layImgTxt, @NonNull LinearLayout layObject,
      @NonNull RecyclerView rvItems, @NonNull TextView translateText) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.itemConfidence = itemConfidence;
    this.itemObject = itemObject;
    this.layImgTxt = layImgTxt;
    this.layObject = layObject;
    this.rvItems = rvItems;
    this.translateText = translateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done below so that bind receives the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.tr_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the seven ids.
    return bind(root);
  }

  @NonNull
  public static ResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // naming that view.
    missingId: {
      id = R.id.btnTranslate;
      ImageView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      // Some layout ids use underscores (item_confidence, rv_items) while the fields use camel
      // case.
      id = R.id.item_confidence;
      TextView itemConfidence = ViewBindings.findChildViewById(rootView, id);
      if (itemConfidence == null) {
        break missingId;
      }

      id = R.id.item_object;
      TextView itemObject = ViewBindings.findChildViewById(rootView, id);
      if (itemObject == null) {
        break missingId;
      }

      id = R.id.layImgTxt;
      LinearLayout layImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (layImgTxt == null) {
        break missingId;
      }

      id = R.id.layObject;
      LinearLayout layObject = ViewBindings.findChildViewById(rootView, id);
      if (layObject == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.translateText;
      TextView translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a FrameLayout; any other root fails with
      // ClassCastException.
      return new ResultFragmentBinding((FrameLayout) rootView, btnTranslate, itemConfidence,
          itemObject, layImgTxt, layObject, rvItems, translateText);
    }
    // Example: if rv_items is absent, the first five lookups pass, id holds R.id.rv_items, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
