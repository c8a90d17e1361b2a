/*
 * Lists every Language value, loaded once at construction into the base list, showing each by its
 * name string resource. A tap hands the bound language and the holder's position at click time to
 * the listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BaseListAdapter.OnItemClickListener
import app.binding.LanguageItemBinding
import translator.language.Language

class LanguageAdapter(private val listener: OnItemClickListener<in Language>) :
    BaseListAdapter<Language, LanguageAdapter.LanguageViewHolder>() {

    init {
        // values() returns the entries in declaration order, which is the order the rows appear
        // in; nothing inside this adapter changes the list afterwards.
        replaceItems(Language.values().toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LanguageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, item: Language) {
        holder.bind(item)
        holder.itemView.setOnClickListener { view -> onLanguageClick(item, holder, view) }
    }

    private fun onLanguageClick(item: Language, holder: LanguageViewHolder, view: View) {
        listener.onItemClick(item, holder.bindingAdapterPosition)
    }

    class LanguageViewHolder(private val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(language: Language) {
            binding.languageText.setText(language.nameRes)
        }
    }
}
