package languagelist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.databinding.LanguageItemBinding
import app.picker.LanguageSide
import com.lantavel.LayoutResources
import translate.TranslationTracker
import translator.language.Language

/**
 * The languages as check boxes for one side of the pair (which: LanguageSide.source() or target());
 * the checked one is that side's stored language, and checking another stores it.
 */
class LanguageAdapter(context: Context, private val which: String) : RecyclerView.Adapter<LanguageAdapter.Holder>() {
    private val tracker = TranslationTracker.create(context)
    private val languages = Language.entries

    private var selected: Int
        get() = if (which == LanguageSide.source()) tracker.getInputLanguageIndex() else tracker.getOutputLanguageIndex()
        set(index) = if (which == LanguageSide.source()) tracker.setInputLanguageIndex(index) else tracker.setOutputLanguageIndex(index)

    class Holder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutResources.kb_item_languages, parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setViewModel(languages[position])
        holder.binding.executePendingBindings()
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = position == selected
        holder.binding.checkBox.setOnCheckedChangeListener { _, checked ->
            val index = holder.bindingAdapterPosition
            if (checked && index != RecyclerView.NO_POSITION) {
                val previous = selected
                selected = index
                notifyItemChanged(previous)
            } else if (!checked && index != RecyclerView.NO_POSITION && index == selected) {
                notifyItemChanged(index)
            }
        }
    }
}
