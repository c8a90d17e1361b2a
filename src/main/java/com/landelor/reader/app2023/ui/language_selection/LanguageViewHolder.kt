/*
 * Binds one LanguageUi to a data-bound row and passes taps on its root layout to the callback.
 */
package com.landelor.reader.app2023.ui.language_selection

import androidx.recyclerview.widget.RecyclerView
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import app.binding2.LanguageItemBinding

class LanguageViewHolder(
    private val binding: LanguageItemBinding,
    private val onLanguageSelected: (LanguageUi) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once per holder and reads the currently bound language at tap time.
        // Taps before the first bind are ignored.
        binding.rootLayout.setOnClickListener {
            if (binding.language != null) {
                onLanguageSelected(binding.language!!)
            }
        }
    }

    fun bind(item: LanguageUi): LanguageItemBinding {
        binding.language = item
        // Applies the item now so a recycled row never shows its previous language.
        binding.executePendingBindings()
        return binding
    }
}
