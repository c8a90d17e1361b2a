package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The binding adapters that the main app's bindings call from executeBindings.
 */
public final class UiBindingAdapters {
  private UiBindingAdapters() {
  }

  /** VISIBLE when true, GONE when false. */
  public static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** The bottom border of a quiz result row: shown when checked. */
  public static void setChecked(View view, boolean checked) {
    setVisible(view, checked);
  }

  /** Resource 0 clears the image. */
  public static void setImageResource(ImageView view, int resId) {
    view.setImageResource(resId);
  }

  public static void setImageRes(ImageView view, int resId) {
    view.setImageResource(resId);
  }

  public static void setImage(ImageView view, int resId) {
    view.setImageResource(resId);
  }

  public static void setImage(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  /** Resource 0 leaves the text as it is, since no string has that id. */
  public static void setTextRes(TextView view, int resId) {
    if (resId != 0) {
      view.setText(resId);
    }
  }
}
