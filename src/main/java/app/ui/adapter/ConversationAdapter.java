/*
 * Shows a list of conversations as rows in a RecyclerView. setConversations replaces the whole
 * list and redraws every row. Each bound row reads its title, text and time from the Conversation.
 * It picks the mini icon of the app that matches the conversation's package name and decodes the
 * stored large icon into the avatar. A tap on a row hands that row's Conversation to the click
 * listener, if one is set.
 */
package app.ui.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;
import com.landelor.reader.app2023.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.TextFormat;

/**
 * The hidden messenger's conversations: title, latest text, time, the app's mini icon and the
 * sender's picture; a tap reports the conversation.
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {
    /**
     * Starts empty, so getItemCount is 0 until setConversations is called.
     */
    private List<Conversation> conversations = new ArrayList<>();
    private Consumer<Conversation> onItemClickListener;

    public void setOnItemClickListener(Consumer<Conversation> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setConversations(List<Conversation> conversations) {
        // The list is stored as passed, not copied, and every row is redrawn. Changes made to the
        // list later show only after another full refresh.
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    public Conversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hm_conversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Conversation conversation = conversations.get(position);
        holder.title.setText(conversation.getTitle());
        holder.text.setText(conversation.getText());
        // The time is read as epoch milliseconds, as Date(long) expects.
        holder.time.setText(TextFormat.formatDate(holder.itemView.getContext(), new Date(conversation.getTime())));
        AppList app = AppList.findByPackageName(conversation.getPackageName());
        // A package name with no match in AppList falls back to the mini icon of AppList.ALL.
        holder.appIcon.setImageResource(app == null ? AppList.ALL.getMiniIconResId() : app.getMiniIconResId());
        byte[] icon = conversation.getLargeIcon();
        // A null icon clears the avatar. Bytes that BitmapFactory cannot decode also give a null
        // bitmap, which clears it too.
        holder.avatar.setImageBitmap(icon == null ? null : BitmapFactory.decodeByteArray(icon, 0, icon.length));
        // The listener field is read when the tap happens, not at bind time. A listener set after
        // binding still works, and taps are ignored while it is null.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(conversation);
            }
        });
    }

    /**
     * Looks up the five views once per inflated row, so that binding a row does no findViewById
     * calls.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, text, time;
        final ImageView appIcon, avatar;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.conversationTitle);
            text = itemView.findViewById(R.id.conversationText);
            time = itemView.findViewById(R.id.conversationTime);
            appIcon = itemView.findViewById(R.id.appMiniIcon);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }
}
