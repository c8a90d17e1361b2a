/*
 * View binding for the home layout. inflate inflates hm_home_fragment and adds it to parent only
 * when asked. bind finds the back button, the app name, the two lists and the empty view, and
 * throws before construction if any of them is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.reader.app2023.R;

/**
 * Binding for the hidden messenger's home (layout hm_home_fragment): the app strip and the
 * conversation list.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final View emptyView;

  private HomeFragmentBinding(ConstraintLayout rootView, ImageView backButton, TextView appNameText,
      RecyclerView appList, RecyclerView conversationList, View emptyView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.appNameText = appNameText;
    this.appList = appList;
    this.conversationList = conversationList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true it must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.hm_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup's target type comes from its local variable. findChildViewById returns null for
    // an absent id, and a view of another class throws ClassCastException at that line.
    ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
    TextView appNameText = ViewBindings.findChildViewById(rootView, R.id.appNameText);
    RecyclerView appList = ViewBindings.findChildViewById(rootView, R.id.appList);
    RecyclerView conversationList = ViewBindings.findChildViewById(rootView, R.id.conversationList);
    View emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
    // emptyView is bound as a plain View, so any view class in the layout satisfies it.
    if (backButton == null || appNameText == null || appList == null || conversationList == null || emptyView == null) {
      throw new NullPointerException("Missing required view in layout hm_home_fragment");
    }
    // The root is cast to ConstraintLayout, so the layout's root must be one.
    return new HomeFragmentBinding((ConstraintLayout) rootView, backButton, appNameText, appList,
        conversationList, emptyView);
  }
}
