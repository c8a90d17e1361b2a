/*
 * Binds the ten required child views of R.layout.item_events_tutorial to typed final fields, under
 * a LinearLayout root. Callers use inflate to build a new tree, or bind to wrap one that already
 * exists. Either path ends in bind, which looks up each id in a fixed order and fails on the first
 * one absent. The fields are assigned once in the private constructor and never change, so a
 * binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class ItemEventsTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final CardView rootSpinner;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textMonth;

  /**
   * Declared as Spinner: the generic lookup casts on assignment, so a view with text_spinner_year
   * of another type makes bind throw ClassCastException.
   */
  @NonNull
  public final Spinner textSpinnerYear;

  @NonNull
  public final TextView txtToday;

  private ItemEventsTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowDown,
      @NonNull ImageView divider, @NonNull ImageView imageGeneric,
      @NonNull NestedScrollView nestedView, @NonNull CardView rootSpinner,
      @NonNull TextView textDay, @NonNull TextView textDesc, @NonNull TextView textMonth,
      @NonNull Spinner textSpinnerYear, @NonNull TextView txtToday) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.divider = divider;
    this.imageGeneric = imageGeneric;
    this.nestedView = nestedView;
    this.rootSpinner = rootSpinner;
    this.textDay = textDay;
    this.textDesc = textDesc;
    this.textMonth = textMonth;
    this.textSpinnerYear = textSpinnerYear;
    this.txtToday = txtToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes be resolved
    // for that parent type. Attaching is then done explicitly only when asked.
    View root = inflater.inflate(R.layout.item_events_tutorial, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is then required to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run in field order, from arrowDown to txtToday. With several ids absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase; each field name is the camelCase form of its
      // id, e.g. image_generic becomes imageGeneric.
      id = R.id.image_generic;
      ImageView imageGeneric = ViewBindings.findChildViewById(rootView, id);
      if (imageGeneric == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.root_spinner;
      CardView rootSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rootSpinner == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_spinner_year;
      Spinner textSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerYear == null) {
        break missingId;
      }

      id = R.id.txtToday;
      TextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new ItemEventsTutorialBinding((LinearLayout) rootView, arrowDown, divider, imageGeneric,
          nestedView, rootSpinner, textDay, textDesc, textMonth, textSpinnerYear, txtToday);
    }
    // id holds the failed lookup's id, so the exception message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
