/*
 * Dialog that lets the user pick two indices, one from each spinner, both filled from the same
 * SpinnerItems source. onCreateView inflates the layout and then sets up content, which marks the
 * settings as seen and starts both spinners at the indices stored in TranslationTracker. Spinner
 * selections are only held in fields until apply is clicked. The apply click writes them back,
 * calls the optional listener and dismisses. onStart clears the window background so only the
 * inflated layout is drawn.
 */
package ui.dialog;

import layouts.DialogSettingsBinding;
import items.SpinnerItems;
import prefs.AppSettings;
import translate.TranslationTracker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class PreferenceDialogFragment extends DialogFragment {
    private DialogSettingsBinding binding;
    private OnConfirmListener listener;
    /**
     * Holds the index last chosen in spinnerInput; selectedYear does the same for spinnerOutput.
     * Both stay -1 until the user makes a selection.
     */
    private int selectedMonth = -1;
    private int selectedYear = -1;

    public interface OnConfirmListener {
        void onConfirm();
    }

    private void setupContent() {
        // Without an activity, setup stops early, leaving the spinners empty and apply with no
        // click handler.
        if (getActivity() == null) return;
        AppSettings appSettings = AppSettings.getInstance(getActivity());
        TranslationTracker tracker = TranslationTracker.getInstance(getActivity());
        // Runs when the view is created, so opening the dialog marks settings as seen even if it
        // is dismissed without applying.
        appSettings.setSettingsSeen(true);
        binding.spinnerInput.setItems(SpinnerItems.from(getActivity()));
        binding.spinnerOutput.setItems(SpinnerItems.from(getActivity()));
        binding.spinnerInput.S(tracker.getInputLanguageIndex());
        binding.spinnerOutput.S(tracker.getOutputLanguageIndex());
        // Selections are only recorded here; nothing reaches the tracker until apply is clicked.
        binding.spinnerInput.setOnSpinnerItemSelectedListener(((oldIndex, oldItem, newIndex, newItem) -> selectedMonth = newIndex));
        binding.spinnerOutput.setOnSpinnerItemSelectedListener(((oldIndex, oldItem, newIndex, newItem) -> selectedYear = newIndex));
        binding.btnApply.setOnClickListener(v -> {
            // -1 means the spinner was left untouched, so the stored index is kept
            tracker.setInputLanguageIndex(selectedMonth == -1 ? tracker.getInputLanguageIndex() : selectedMonth);
            tracker.setOutputLanguageIndex(selectedYear == -1 ? tracker.getOutputLanguageIndex() : selectedYear);
            // The listener is optional and is read at click time, so setOnConfirmListener may be
            // called any time before the click.
            if (listener != null)listener.onConfirm();
            dismiss();
        });

    }

    public static PreferenceDialogFragment newInstance() {
        return new PreferenceDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // setupContent uses binding, so binding must be assigned first.
        binding = DialogSettingsBinding.inflate(inflater, container, false);
        setupContent();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window can be null, for example when the fragment is shown
        // embedded rather than as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
