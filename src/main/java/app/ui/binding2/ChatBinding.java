/*
 * Base binding for the chat screen. It holds final references to the send button, message field,
 * container frame, progress bar and chat list, plus the nested top-bar binding. A subclass
 * constructor supplies all of them exactly once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBinding extends ViewDataBinding {

  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSend, EditText edtMessage, FrameLayout frameContainer,
      ProgressBar progressBar, RecyclerView chatList, HeaderBinding topBar) {
    // _localFieldCount is the number of observed local fields the subclass tracks; ChatBindingImpl
    // passes 1, for topBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtMessage = edtMessage;
    this.frameContainer = frameContainer;
    this.progressBar = progressBar;
    this.chatList = chatList;
    this.topBar = topBar;
  }

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final HeaderBinding topBar;
}
