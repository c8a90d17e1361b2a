/*
 * Bottom sheet that lets the user pick a font style from a list and a text size from a seek bar,
 * and hands both to the activity-scoped BookViewModel when the sheet is dismissed. The view
 * model's lineHeight and fontSize values fill the sheet: lineHeight selects and scrolls to an
 * entry of the FontStyleAdapter, and fontSize sets the seek bar. The binding is set only between
 * onCreateView and onDestroyView.
 */
package com.talritra.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.adapters.FontStyleAdapter
import app.binding.DialogTextEditBinding
import com.talritra.Styles
import book.BookViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TextEditDialog : BottomSheetDialogFragment() {
    private var binding: DialogTextEditBinding? = null
    /**
     * Scoped to the host activity, so font changes made here reach the same view model the
     * activity's other screens use.
     */
    private val viewModel by activityViewModels<BookViewModel>()
    private val adapter by lazy { FontStyleAdapter() }

    private val requireBinding get() = checkNotNull(binding)

    override fun getTheme(): Int = Styles.BrBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogTextEditBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Apply the chosen size and font only when a style was selected
        adapter.selectedStyle?.let {
            // The size is read from the seek bar at dismiss time, so without a selected style the
            // size is not saved either.
            viewModel.updateFontSettings(requireBinding.fontSizeSeekBar.progress, it.font)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.fontStyleList.adapter = adapter
        // SeekBar.setMin is only available from API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 the seek bar keeps its default minimum of 0.
            requireBinding.fontSizeSeekBar.min = 16
        }
        viewModel.lineHeight.observe(viewLifecycleOwner) {
            // The lineHeight value is what picks the font entry, and the value must be non-null or
            // `!!` throws.
            adapter.selectFont(it!!)
            requireBinding.fontStyleList.scrollToPosition(adapter.selectedPosition)
        }
        viewModel.fontSize.observe(viewLifecycleOwner) {
            requireBinding.fontSizeSeekBar.progress = it
        }
    }
}
