/*
 * Binds a list of chat messages into rows that show time, sender and text, and lets a long press
 * on a bubble ask for a translation. The long press reads the listener set through setListener and
 * passes it the message text with a callback. When the callback fires, the translated text
 * replaces the message only if the row still shows the same chat, checked through the boundChat
 * field each holder keeps. The show-original button puts the untranslated text back.
 */
package com.ixrimex.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrimex.model.Chat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.network.ActivityMatcher;
import databinding.ChatItemBinding;
import util.Subscription;
import util.TextFormat;

// 聊天消息列表的适配器，长按消息可请求翻译
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setListener is called; a long press then starts no translation, though the
     * progress can still appear.
     */
    private OnTranslateListener listener;
    /**
     * Starts empty so the list shows no rows before setChats; setChats stores the passed list as
     * is.
     */
    private List<Chat> chats = new ArrayList<>();

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public void setChats(List<Chat> chats) {
        this.chats = chats;
        // Every row is redrawn because no difference between the old and new list is computed.
        notifyDataSetChanged();
    }

    public void setListener(OnTranslateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Chat chat = chats.get(position);
        ChatViewHolder viewHolder = (ChatViewHolder) holder;
        // Records which chat this holder shows now, since a recycled holder can be rebound before
        // a pending translation answers.
        viewHolder.boundChat = chat;
        // Resets the progress a recycled holder may still show from an earlier message.
        viewHolder.binding.translateProgress.setVisibility(View.GONE);
        viewHolder.binding.timeText.setText(TextFormat.formatDate(holder.itemView.getContext(), new Date(chat.getTime())));
        viewHolder.binding.messageText.setText(chat.getText());
        viewHolder.binding.senderText.setText(chat.getUser());
        viewHolder.binding.bubble.setOnLongClickListener(view -> {
            // The progress is shown only with an active subscription and a network, the same
            // conditions under which onTranslate starts a translation.
            if (Subscription.getInstance(holder.itemView.getContext()).isActive()
                    && ActivityMatcher.INSTANCE.isOnline(holder.itemView.getContext())) {
                viewHolder.binding.translateProgress.setVisibility(View.VISIBLE);
                viewHolder.binding.showOriginalButton.setVisibility(View.GONE);
            }
            // The listener is read at press time, not bind time, so one set after binding still
            // takes effect.
            OnTranslateListener current = listener;
            if (current != null) {
                current.onTranslate(chat.getText(), translated -> {
                    // Drops the result if the holder was rebound meanwhile, for example from a
                    // chat with uid 7 to one with uid 9, so no translation lands on the wrong
                    // message.
                    if (viewHolder.boundChat.uid != chat.uid) {
                        return;
                    }
                    viewHolder.binding.translateProgress.setVisibility(View.GONE);
                    viewHolder.binding.showOriginalButton.setVisibility(View.VISIBLE);
                    viewHolder.binding.messageText.setText(translated);
                });
            }
            // Returning true consumes the long press so no ordinary click follows it.
            return true;
        });
        // 恢复显示原文
        viewHolder.binding.showOriginalButton.setOnClickListener(view -> {
            // Uses the text captured when this row was bound.
            viewHolder.binding.messageText.setText(chat.getText());
            viewHolder.binding.showOriginalButton.setVisibility(View.GONE);
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatItemBinding itemBinding = ChatItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChatViewHolder(itemBinding);
    }

    /**
     * The implementer decides whether to translate at all; the callback may never be called.
     */
    public interface OnTranslateListener {
        void onTranslate(String text, TranslationCallback callback);
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        ChatItemBinding binding;
        Chat boundChat;

        public ChatViewHolder(@NonNull ChatItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface TranslationCallback {
        void onTranslated(String text);
    }
}
