/*
 * Shows a list of LanguageUi rows in a RecyclerView, with one LanguageViewHolder per row, and
 * every holder gets the same selection callback. setLanguages replaces the whole list and redraws
 * it. findSelectedLanguage returns the first item flagged selected, or null when none is flagged
 * or the list is empty.
 */
package com.landelor.reader.app2023.ui.language_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import app.binding2.LanguageItemBinding

class LanguageAdapter(
    private val onLanguageSelected: (LanguageUi) -> Unit,
) : RecyclerView.Adapter<LanguageViewHolder>() {

    private var languages: List<LanguageUi> = emptyList()

    fun findSelectedLanguage() = languages.find { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemBinding = LanguageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageViewHolder(
            itemBinding,
            onLanguageSelected
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    override fun getItemCount(): Int = languages.size

    fun setLanguages(newList: List<LanguageUi>) {
        languages = newList
        // A full refresh is needed because the list is swapped without a diff, so there are no
        // per-row change events.
        notifyDataSetChanged()
    }
}
