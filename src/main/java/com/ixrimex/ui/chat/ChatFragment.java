/*
 * Shows one conversation, passed as the Serializable "conversation" argument, with its messages
 * observed from ChatViewModel into a ChatAdapter. A reply goes out through the smart reply stored
 * for the conversation uid, or, if there is none, through a share intent to the conversation's app
 * after the user confirms. Translation requests from the adapter go to the host activity when the
 * subscription is active and the device is online; otherwise an upgrade dialog is offered. A
 * back-camera preview can replace the chat content. The binding exists only from onCreateView to
 * onDestroyView, and the delayed callbacks check it for null before touching views.
 */
package com.ixrimex.ui.chat;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;
import com.ixrimex.notif.NotificationListener;

import java.util.concurrent.ExecutionException;

import androidx.camera.lifecycle.ProcessCameraProvider;
import databinding.ChatFragmentBinding;
import app.network.ActivityMatcher;
import app.storage.PermissionRequester;
import app.edge.DrawableIds;
import com.landelor.reader.app2023.R;
import upgrade.UpgradeDialog;
import util.Subscription;
import util.TextFormat;
import viewmodel.ChatViewModel;

// 单个对话的聊天界面：显示消息、发送回复、翻译以及相机预览
public class ChatFragment extends Fragment implements UpgradeDialog.Listener, ChatAdapter.OnTranslateListener {
    private ChatViewModel viewModel;
    private ChatFragmentBinding binding;
    private ChatAdapter adapter;
    private ProcessCameraProvider cameraProvider;
    private final String logTag;
    /**
     * True only while a preview is bound; it picks what updateCameraViews shows and which branch
     * toggleCamera takes.
     */
    private boolean cameraOn;

    public ChatFragment() {
        logTag = "ChatFragment_";
        cameraOn = false;
    }

    /**
     * The host must be a HiddenMessengerActivity; this returns null once the fragment is detached.
     */
    private HiddenMessengerActivity getHostActivity() {
        return (HiddenMessengerActivity) getActivity();
    }

    private void showUpgradeDialog() {
        // The dialog is shown only while attached and not being removed, because it needs the
        // activity's fragment manager.
        if (getActivity() != null && !isRemoving()) {
            UpgradeDialog dialog = UpgradeDialog.newInstance();
            dialog.setListener(this);
            dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
        }
    }

    private void setSendEnabled(boolean enabled) {
        binding.sendButton.setEnabled(enabled);
        // A disabled button is dimmed to 70% opacity.
        binding.sendButton.setAlpha(enabled ? 1.0F : 0.7F);
    }

    // 根据相机状态切换预览与聊天内容的显示
    private void updateCameraViews() {
        // The preview and the chat content are never visible together.
        binding.cameraPreview.setVisibility(cameraOn ? View.VISIBLE : View.GONE);
        binding.chatContent.setVisibility(!cameraOn ? View.VISIBLE : View.GONE);
        binding.cameraToggle.setImageResource(cameraOn ? DrawableIds.um_translate_camera_on : DrawableIds.um_translate_camera_off);
    }

    private void notifyChatOpened() {
        if (getHostActivity() == null) {
            return;
        }
        getHostActivity().onChatOpened();
    }

    // 打开或关闭后置相机预览（需要相机权限）
    void toggleCamera() {
        if (cameraOn) {
            ProcessCameraProvider provider = cameraProvider;
            if (provider != null) {
                cameraOn = false;
                provider.unbindAll();
                updateCameraViews();
                return;
            }
        }
        // The binding code is the lambda passed with the permission name; it returns kotlin Unit
        // because the requester takes a Kotlin function.
        PermissionRequester.INSTANCE.request(getActivity(), () -> {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getActivity());
            // Runs on the main executor so view changes happen on the UI thread. The binding check
            // covers a view destroyed before the provider was ready.
            future.addListener(() -> {
                if (binding == null) {
                    return;
                }
                try {
                    cameraProvider = future.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider());
                    // Clears earlier use cases first so only this preview stays bound. The camera
                    // follows the activity's lifecycle, which is why onDestroyView unbinds it.
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(getHostActivity(), CameraSelector.DEFAULT_BACK_CAMERA, preview);
                    cameraOn = true;
                    updateCameraViews();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }, ContextCompat.getMainExecutor(getActivity()));
            return kotlin.Unit.INSTANCE;
        }, "android.permission.CAMERA");
    }

    @Override
    public void onUpgradeClicked() {
        if (getHostActivity() == null) {
            return;
        }
        getHostActivity().launchPurchase();
        Toast.makeText(getActivity(), R.string.hm_wait_for, Toast.LENGTH_SHORT).show();
        getHostActivity().setLoading(false);
    }

    @Override
    public void onTranslate(String text, ChatAdapter.TranslationCallback callback) {
        // With an active subscription but no network, it returns without calling the callback. The
        // adapter checks the same two conditions, so it shows no progress in that case. Without a
        // subscription, the upgrade dialog is shown instead.
        if (Subscription.getInstance(getActivity()).isActive()) {
            if (!ActivityMatcher.INSTANCE.isOnline(getHostActivity())) {
                return;
            }
            getHostActivity().translateWithCallback(text, callback);
            getHostActivity().setLoading(false);
            return;
        }
        showUpgradeDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        ConstraintLayout root = (binding = ChatFragmentBinding.inflate(inflater, container, false)).getRoot();
        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        (adapter = new ChatAdapter()).setListener(this);
        binding.messageList.setAdapter(adapter);
        // The "conversation" argument must hold a Conversation; its uid selects both the messages
        // and the smart reply.
        Conversation conversation = (Conversation) getArguments().getSerializable("conversation");
        binding.titleText.setText(conversation.getTitle());
        // A TextView needs the selected state for marquee scrolling of a long title.
        binding.titleText.setSelected(true);
        binding.avatarInitials.setText(TextFormat.getInitials(conversation.getTitle()));
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getChats(conversation.uid).observe(getViewLifecycleOwner(), list -> adapter.setChats(list));
        // Without a large icon, a placeholder drawable is loaded and the title initials are shown
        // over it.
        boolean hasIcon = conversation.getLargeIcon() != null;
        binding.avatarInitials.setVisibility(hasIcon ? View.INVISIBLE : View.VISIBLE);
        Object avatar = hasIcon ? conversation.getLargeIcon() : Integer.valueOf(DrawableIds.hm_empty_photo_bg_result);
        Glide.with(getContext()).load(avatar).into(binding.avatarImage);
        // Sending stays off until the input has text.
        setSendEnabled(false);
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Any non-empty text enables sending, whitespace-only text included.
                ChatFragment.this.setSendEnabled(sequence.length() > 0);
            }
        });
        binding.sendButton.setOnClickListener(view -> {
            String text = binding.messageInput.getText().toString();
            // A stored smart reply for this conversation uid means the reply can be sent directly.
            NotificationListener.SmartReply replyAction = NotificationListener.smartReplyLinkedHashMap.get(conversation.uid);
            if (replyAction != null) {
                replyAction.sendReply(getContext(), text);
            } else {
                // 无法直接回复时，询问是否通过分享发送到对应应用
                AppList app = AppList.findByPackageName(conversation.getPackageName());
                new AlertDialog.Builder(getContext()).setTitle(app.getDisplayName(getContext()))
                        .setMessage(R.string.chat_answer_with_share_text)
                        .setPositiveButton(R.string.chat_answer_with_share_yes, (dialog, which) -> {
                    // The SEND intent is restricted to the conversation's package, so only that
                    // app can take the text.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.setPackage(conversation.getPackageName());
                    intent.putExtra("android.intent.extra.TEXT", text);
                    try {
                        // On a launch failure, for example when the package has no SEND handler,
                        // the text is put back in the input.
                        startActivity(intent);
                    } catch (Throwable ignored) {
                        if (binding != null) {
                            binding.messageInput.setText(text);
                        }
                    }
                }).setNegativeButton(R.string.chat_answer_with_share_no, (dialog, which) -> dialog.dismiss()).create().show();
            }
            // The input is cleared as soon as send is pressed, whether a reply was sent or the
            // dialog was shown. The dialog keeps its own copy of the text and restores it on a
            // failed launch.
            binding.messageInput.setText("");
        });
        // Exactly one of the upgrade button and the premium label is visible.
        getHostActivity().upgradeButtonVisible.observe(getViewLifecycleOwner(), visible -> {
            binding.upgradeButton.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
            binding.premiumLabel.setVisibility(!visible.booleanValue() ? View.VISIBLE : View.GONE);
        });
        notifyChatOpened();
        binding.upgradeButton.setOnClickListener(view -> showUpgradeDialog());
        binding.cameraToggle.setOnClickListener(view -> toggleCamera());
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The camera is bound to the activity, which outlives this view, so it is released here.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        cameraOn = false;
        // Cleared so that pending camera and dialog callbacks see a null binding and stop.
        binding = null;
    }
}
