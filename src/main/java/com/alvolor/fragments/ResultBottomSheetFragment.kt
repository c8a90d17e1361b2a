/*
 * Shows recognized text in an editable bottom sheet and sends the confirmed, possibly edited, text
 * back to TranslateActivity. The text travels through the fragment arguments: onCreate reads it
 * and onViewCreated puts it into the field. Confirming writes the text to initialText, returns
 * navigation to the translate screen and dismisses the sheet.
 */
package com.alvolor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.translate.databinding.ResultFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvolor.TranslateActivity
import com.alvolor.TranslateIds
import com.alvolor.TranslateStyles

class ResultBottomSheetFragment : BottomSheetDialogFragment() {
    private var text: String? = null
    private lateinit var binding: ResultFragmentBinding

    companion object {
        const val TRANSLATABLE_TEXT = "translatable_text"

        private fun onConfirmClick(fragment: ResultBottomSheetFragment, view: View) {
            val update = fragment.binding.translateText.text.toString()
            fragment.applyTextAndClose(update)
        }

        /**
         * A null string leaves the key out of the bundle, so onCreate reads null; unlike a
         * constructor parameter, the fragment keeps its arguments when it is recreated.
         */
        private fun createInstance(s: String?): ResultBottomSheetFragment {
            val result =
                ResultBottomSheetFragment()
            val bundle = Bundle()
            if (s != null) {
                bundle.putString(
                    TRANSLATABLE_TEXT,
                    s
                )
            }
            result.arguments = bundle
            return result
        }

        fun newInstance(translatableText: String): ResultBottomSheetFragment =
            createInstance(translatableText)
    }

    /**
     * Pops back to translateFragment while keeping it (inclusive false), then dismisses. Without a
     * TranslateActivity nothing changes, and with no current destination initialText is set but
     * the sheet stays open.
     */
    private fun applyTextAndClose(update: String) {
        val translateActivity = activity as TranslateActivity?
        if (translateActivity != null) {
            translateActivity.initialText = update
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null) {
                findNavController().popBackStack(TranslateIds.translateFragment, false)
                dismiss()
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            text = bundle.getString(TRANSLATABLE_TEXT)
        }
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, TranslateStyles.ResultBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layImgTxt.visibility = VISIBLE
        binding.translateText.setText(text)
        binding.btnTranslate.setOnClickListener {
            onConfirmClick(this@ResultBottomSheetFragment, it)
        }
    }
}
