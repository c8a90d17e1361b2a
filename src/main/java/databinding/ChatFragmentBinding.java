/*
 * View binding for the chat layout. inflate inflates hm_chat_fragment without attaching it, adds
 * it to the parent itself only when asked, and then bind passes the root to the private
 * constructor. The constructor looks up each child view by id through find. find throws on the
 * first missing view and names its resource id, so a layout lacking any of these views fails at
 * bind time rather than later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.reader.app2023.R;

/**
 * Binding for the hidden messenger's chat (layout hm_chat_fragment).
 */
public final class ChatFragmentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ImageView backButton;
  @NonNull public final TextView titleText;
  @NonNull public final TextView avatarInitials;
  @NonNull public final ImageView avatarImage;
  @NonNull public final View upgradeButton;
  @NonNull public final View premiumLabel;
  @NonNull public final ImageView cameraToggle;
  @NonNull public final PreviewView cameraPreview;
  @NonNull public final View chatContent;
  @NonNull public final RecyclerView messageList;
  @NonNull public final EditText messageInput;
  @NonNull public final ImageView sendButton;

  private ChatFragmentBinding(View rootView) {
    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException.
    this.rootView = (ConstraintLayout) rootView;
    this.backButton = find(rootView, R.id.backButton);
    this.titleText = find(rootView, R.id.titleText);
    this.avatarInitials = find(rootView, R.id.avatarInitials);
    this.avatarImage = find(rootView, R.id.avatarImage);
    this.upgradeButton = find(rootView, R.id.upgradeButton);
    this.premiumLabel = find(rootView, R.id.premiumLabel);
    this.cameraToggle = find(rootView, R.id.cameraToggle);
    this.cameraPreview = find(rootView, R.id.cameraPreview);
    this.chatContent = find(rootView, R.id.chatContent);
    this.messageList = find(rootView, R.id.messageList);
    this.messageInput = find(rootView, R.id.messageInput);
    this.sendButton = find(rootView, R.id.sendButton);
  }

  /**
   * T is inferred from each field's type, so a view of another class under that id throws
   * ClassCastException in the constructor.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view in layout hm_chat_fragment: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params. The view is added
    // by hand only when asked, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.hm_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    return new ChatFragmentBinding(rootView);
  }
}
