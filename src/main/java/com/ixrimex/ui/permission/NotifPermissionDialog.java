package com.ixrimex.ui.permission;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.landelor.reader.app2023.R;

import access.NotificationAccess;

/**
 * Asks for notification access while it is not given: Yes opens the system's notification access
 * settings.
 */
public class NotifPermissionDialog {
    public static void showIfNeeded(View root) {
        if (NotificationAccess.isGranted(root.getContext())) {
            return;
        }
        new AlertDialog.Builder(root.getContext())
                .setTitle(R.string.hm_access_title)
                .setMessage(R.string.hm_access_text)
                .setPositiveButton(R.string.hm_access_yes, (dialog, which) ->
                        root.getContext().startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)))
                .setNegativeButton(R.string.hm_access_no, null)
                .show();
    }
}
