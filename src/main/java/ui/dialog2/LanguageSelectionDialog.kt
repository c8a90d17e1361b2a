/*
 * A full-screen language picker built on a RecyclerView. The caller supplies the list through
 * setLanguages, plus a listener that returns whether a choice is accepted. The listener runs on
 * each item tap, where acceptance moves the selected mark to that item. It runs again on the
 * select button, where acceptance closes the dialog. Pressing select with nothing selected, or
 * pressing close, just closes the dialog.
 */
package ui.dialog2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.LanguageSelectionDialogBinding
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import com.landelor.reader.app2023.ui.language_selection.LanguageAdapter

/**
 * Receives the tapped or confirmed language; returning true accepts it.
 */
typealias LanguageSelectionClickedListener = (LanguageUi?) -> Boolean

class LanguageSelectionDialog(
    private val context: Context,
    private val onLanguageSelected: LanguageSelectionClickedListener
) : AlertDialog(context) {

    private val binding by lazy { createBinding() }
    /**
     * Created on first use, whether that is in setLanguages or in onCreate, so both see the same
     * instance.
     */
    private val adapter by lazy { LanguageAdapter { selectLanguage(it) } }

    /**
     * Kept so that selectLanguage can remap the same item objects the adapter holds.
     */
    private var languages: List<LanguageUi> = emptyList()

    private fun createBinding() = LanguageSelectionDialogBinding.inflate(LayoutInflater.from(context))

    private fun selectLanguage(ui: LanguageUi) {
        val result = onLanguageSelected(ui)
        // Marks only the chosen language as selected, updating the existing items in place
        if (result)
            adapter.setLanguages(languages.map { it.apply { isSelected = languageCode == ui.languageCode } })
    }

    private fun scrollToPosition(position: Int) {
        val layoutManager = binding.rvLanguages.layoutManager
        layoutManager?.scrollToPosition(position)
    }

    fun showDialog() = show()

    fun setLanguages(list: List<LanguageUi>) {
        languages = list
        adapter.setLanguages(list)
        // Brings the first selected item into view, keeping the list in the order given.
        scrollToPosition(list.indexOfFirst { it.isSelected })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        with(binding) {
            rvLanguages.adapter = adapter
            rvLanguages.itemAnimator = null
            btnClose.setOnClickListener { dismiss() }
            btnSelectLanguage.setOnClickListener {
                adapter.findSelectedLanguage()?.let { ui ->
                    val result = onLanguageSelected(ui)
                    if (result) dismiss()
                } ?: dismiss()
            }
        }
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
