/*
 * View binding for one chat message row. inflate inflates hm_chat_item and attaches it only on
 * request. bind looks up the six child views and throws if any is missing; only then does the
 * private constructor store them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.reader.app2023.R;

/**
 * Binding for one message of the hidden messenger's chat (layout hm_chat_item).
 */
public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bubble;

  @NonNull
  public final TextView senderText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ProgressBar translateProgress;

  @NonNull
  public final TextView showOriginalButton;

  /**
   * It takes views that are already found, so every null check happens in bind before
   * construction.
   */
  private ChatItemBinding(FrameLayout rootView, View bubble, TextView senderText, TextView messageText,
      TextView timeText, ProgressBar translateProgress, TextView showOriginalButton) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.senderText = senderText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.translateProgress = translateProgress;
    this.showOriginalButton = showOriginalButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the row itself, which bind needs
    // as its root; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.hm_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    View bubble = ViewBindings.findChildViewById(rootView, R.id.bubble);
    TextView senderText = ViewBindings.findChildViewById(rootView, R.id.senderText);
    TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
    TextView timeText = ViewBindings.findChildViewById(rootView, R.id.timeText);
    ProgressBar translateProgress = ViewBindings.findChildViewById(rootView, R.id.translateProgress);
    TextView showOriginalButton = ViewBindings.findChildViewById(rootView, R.id.showOriginalButton);
    // This is one combined check, so the exception message names the layout but not the missing
    // id.
    if (bubble == null || senderText == null || messageText == null || timeText == null
        || translateProgress == null || showOriginalButton == null) {
      throw new NullPointerException("Missing required view in layout hm_chat_item");
    }
    // The FrameLayout cast throws ClassCastException if the layout root is another type.
    return new ChatItemBinding((FrameLayout) rootView, bubble, senderText, messageText, timeText,
        translateProgress, showOriginalButton);
  }
}
