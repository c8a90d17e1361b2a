/*
 * Shows a searchable list of languages and saves the chosen output language. onViewCreated
 * attaches a LanguageAdapter, shows the current output language name and styles the search box. It
 * then filters the list again each time viewModel.queryText changes. Tapping an item updates the
 * label and saves the item's index in the full list to the tracker.
 */
package com.talritra.ui.language

import android.os.Bundle
import android.view.View
import app.adapters.BaseListAdapter
import app.adapters.LanguageAdapter
import reader.ui.BaseReaderFragment
import com.talritra.Colors
import com.talritra.Fonts
import com.talritra.LayoutIds
import app.binding.AbstractLanguageBinding
import translate.TranslationTracker
import translator.language.Language
import app.reader.ui.ViewBindings

class LanguageFragment : BaseReaderFragment<AbstractLanguageBinding>(
    layoutId = LayoutIds.br_fragment_language
), BaseListAdapter.OnItemClickListener<Language> {

    /**
     * Created on first use, which needs an attached fragment, because activity!! throws when
     * activity is null.
     */
    private val tracker by lazy { TranslationTracker.create(activity!!) }
    private val languages = Language.values().toList()

    companion object {
        private fun filterLanguages(
            languageAdapter: LanguageAdapter,
            fragment: LanguageFragment,
            query: String?
        ) {
            // A null or empty query shows every language again.
            if (query.isNullOrEmpty()) {
                languageAdapter.replaceItems(fragment.languages)
            } else {
                // Matches against the localized display name, ignoring case. For example, "an"
                // finds any language whose shown name contains "an" or "AN".
                val filterLanguages = fragment.languages.filter {
                    fragment.getString(it.nameRes).contains(
                        query,
                        ignoreCase = true
                    )
                }
                languageAdapter.replaceItems(filterLanguages)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val languageAdapter = LanguageAdapter(this)
        binding.languageList.adapter = languageAdapter
        binding.languageLabel.setText(tracker.getOutputLanguageName())
        val searchView = binding.searchView
        ViewBindings.styleSearchView(
            searchView,
            Fonts.font_medium,
            Colors.br_gray_light,
            12f
        )
        viewModel.queryText
            .observe(viewLifecycleOwner) { query ->
                filterLanguages(languageAdapter, this, query)
            }
    }

    override fun onItemClick(item: Language, position: Int) {
        binding.languageLabel.setText(item.nameRes)
        // The saved index is the item's position in the full enum-ordered list, not its row in the
        // filtered adapter. If no element is the same instance, nothing is saved.
        languages.forEachIndexed { index, language ->
            if (item === language) {
                tracker.setOutputLanguageIndex(index)
                return
            }
        }
    }
}
