/*
 * View binding for the favourites list dialog layout: it inflates the layout, looks up its list
 * and empty-state text view by id, and returns an object holding them. A missing view stops the
 * lookup with a NullPointerException naming its id.
 */
package app.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.R;

public final class FavListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final TextView txtNoFav;

  private FavListDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFav,
      @NonNull TextView txtNoFav) {
    this.rootView = rootView;
    this.rvFav = rvFav;
    this.txtNoFav = txtNoFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout params
    // and remains the view returned; it is added to the parent only when asked.
    View root = inflater.inflate(R.layout.tr_fav_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.rv_fav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      id = R.id.txtNoFav;
      TextView txtNoFav = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFav == null) {
        break missingId;
      }

      return new FavListDialogBinding((LinearLayout) rootView, rvFav, txtNoFav);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
