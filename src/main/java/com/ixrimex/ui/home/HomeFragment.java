/*
 * Shows the list of apps used as a filter and the conversations that HomeViewModel delivers for
 * the selected app, with an empty view when there are none. Picking an app sets the view model's
 * package filter and the title. Tapping a conversation, or receiving a list that holds the uid
 * taken from the launching intent, navigates to the chat screen with that conversation as an
 * argument. onResume compares the notification access against the value last seen and passes any
 * change to the view model.
 */
package com.ixrimex.ui.home;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;
import com.ixrimex.ui.permission.NotifPermissionDialog;

import access.NotificationAccess;
import adapters.AppAdapter;
import app.ui.adapter.ConversationAdapter;
import androidx.core.util.Consumer;
import databinding.HomeFragmentBinding;
import androidx.navigation.Navigation;
import app.edge.DrawableIds;
import com.landelor.reader.app2023.R;
import util.SwipeController;

// 主界面：按应用筛选并显示对话列表
public class HomeFragment extends Fragment {
    private static final String TAG = "HomeFragment";
    /**
     * Access state the view model holds, taken at view creation and kept on resume. onResume
     * compares against it to detect a change made in system settings.
     */
    boolean notificationAccess;
    /**
     * Uid of the conversation to open directly, taken from the launching intent's "conversation"
     * extra; 0 means none.
     */
    int conversationUid;
    private HomeViewModel viewModel;
    private HomeFragmentBinding binding;
    private AppAdapter appAdapter;
    private ConversationAdapter conversationAdapter;

    /**
     * With interactive false, the list only gets the divider and the adapter, with no taps or
     * swipes.
     */
    private void setupConversationList(RecyclerView list, ConversationAdapter adapter, boolean interactive) {
        DividerItemDecoration divider = new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(list.getContext(), DrawableIds.hm_seperator_line_result);
        // The divider is added only when its drawable resolves.
        if (drawable != null) {
            divider.setDrawable(drawable);
            list.addItemDecoration(divider);
        }
        list.setAdapter(adapter);
        if (interactive) {
            adapter.setOnItemClickListener(conversation -> {
                if (getActivity() != null) {
                    Bundle args = new Bundle();
                    args.putSerializable("conversation", conversation);
                    args.putInt("conversationUid", conversationUid);
                    // Navigation happens only while home is the current destination, so a quick
                    // second tap or a later list update does not fire the action from the chat
                    // screen.
                    if (((HiddenMessengerActivity) getActivity()).isCurrentDestination(R.id.hmHomeFragment)
                            && getView() != null) {
                        Navigation.findNavController(getView()).navigate(R.id.action_hmHomeFragment_to_hmChatFragment, args);
                    }
                }
            });
            // 滑动操作（删除对话）
            SwipeController swipeController = new SwipeController(new HomeSwipeActions(this, adapter));
            new ItemTouchHelper(swipeController).attachToRecyclerView(list);
            // Draws the swipe controller's buttons on each redraw of the list.
            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    swipeController.onDraw(canvas);
                }
            });
        }
    }

    /**
     * A count of 0 hides the list and shows the empty view.
     */
    private void updateEmptyState(int count) {
        binding.conversationList.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(count != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // A null value counts as no access.
        notificationAccess = Boolean.TRUE.equals(viewModel.notificationAccess.getValue());
        // Read from the intent only on a fresh creation; after a state restore it is 0, so the
        // chat is not opened again.
        conversationUid = savedInstanceState == null ? getActivity().getIntent().getIntExtra("conversation", 0) : 0;
        ConstraintLayout root = (binding = HomeFragmentBinding.inflate(inflater, container, false)).getRoot();
        appAdapter = new AppAdapter();
        Consumer<AppList> onAppSelected = app -> {
            viewModel.setPackageFilter(app.getPackageNames());
            binding.appNameText.setText(app.getDisplayName(getContext()));
        };
        appAdapter.setOnAppSelected(onAppSelected);
        binding.appList.setAdapter(appAdapter);
        // Applies the adapter's initial selection at once, so the filter and the title are set
        // before the first list arrives.
        onAppSelected.accept(AppList.values()[appAdapter.getSelectedPosition()]);
        ConversationAdapter adapter = conversationAdapter = new ConversationAdapter();
        setupConversationList(binding.conversationList, adapter, true);
        // Starts in the empty state until the first list arrives.
        updateEmptyState(0);
        viewModel.getApps().observe(getViewLifecycleOwner(), list -> appAdapter.setApps(list));
        viewModel.getConversations().observe(getViewLifecycleOwner(), list -> {
            updateEmptyState(list.size());
            conversationAdapter.setConversations(list);
            // 从通知打开时，直接跳转到对应的对话
            if (conversationUid != 0) {
                for (Conversation conversation : list) {
                    if (conversation.uid == conversationUid) {
                        if (getActivity() != null && getContext() != null && getView() != null) {
                            Bundle args = new Bundle();
                            args.putSerializable("conversation", conversation);
                            args.putInt("conversationUid", conversationUid);
                            if (((HiddenMessengerActivity) getActivity()).isCurrentDestination(R.id.hmHomeFragment)
                                    && getView() != null) {
                                Navigation.findNavController(getView()).navigate(R.id.action_hmHomeFragment_to_hmChatFragment, args);
                            }
                        } else {
                            return;
                        }
                    }
                }
                // Clears the extra and the field so later list updates, such as a new message, do
                // not navigate again.
                getActivity().getIntent().putExtra("conversation", 0);
                conversationUid = 0;
            }
        });
        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Access may have been changed in system settings while this screen was hidden.
        boolean granted = NotificationAccess.isGranted(getContext());
        // Pushes the new access state only when it differs from the one last seen, which
        // switches the list between stored and sample data.
        if (notificationAccess != granted) {
            notificationAccess = granted;
            viewModel.setNotificationAccess(granted);
        }
        HomeFragmentBinding current = binding;
        if (current != null) {
            // The permission dialog is shown only while a view exists.
            NotifPermissionDialog.showIfNeeded(current.getRoot());
        }
    }
}
