package com.ixrimex.ui.home;

import android.os.AsyncTask;

import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.Conversation;

import app.ui.adapter.ConversationAdapter;
import adapters.SwipeActions;

// 滑动对话条目后，在后台线程从数据库删除该对话
class HomeSwipeActions extends SwipeActions {
    final HomeFragment fragment;
    final ConversationAdapter adapter;

    HomeSwipeActions(HomeFragment fragment, ConversationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onActionClicked(int position) {
        super.onActionClicked(position);
        // The delete runs on a background thread. The item is read from the adapter at that
        // position on the main thread, before the task starts.
        Conversation item = adapter.getItem(position);
        AsyncTask.execute(() -> AppDatabase.getInstance(fragment.getContext()).getConversationDao().delete(item));
    }
}
