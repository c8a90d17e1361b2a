/*
 * An AlertDialog in a DialogFragment that offers an upgrade; the positive button calls back the
 * listener given to setListener, and the negative button only closes the dialog.
 */
package upgrade;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.landelor.reader.app2023.R;

/**
 * Offers the upgrade that a paid feature (the chat's translation) needs; Upgrade tells the listener.
 */
public class UpgradeDialog extends DialogFragment {
    public interface Listener {
        void onUpgradeClicked();
    }

    /**
     * Set by the caller after newInstance; it is a plain field, not a fragment argument.
     */
    private Listener listener;

    public static UpgradeDialog newInstance() {
        return new UpgradeDialog();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.hm_upgrade_title)
                .setMessage(R.string.hm_upgrade_text)
                .setPositiveButton(R.string.hm_upgrade_yes, (dialog, which) -> {
                    // With no listener set, tapping Upgrade just closes the dialog.
                    if (listener != null) {
                        listener.onUpgradeClicked();
                    }
                })
                .setNegativeButton(R.string.hm_access_no, null)
                .create();
    }
}
