/*
 * Lists translated words through a ListAdapter diffed by TranslatedWord.wordDiff. Each row shows
 * the source word and its translation for the output language currently set in the translator
 * preferences. Tapping the word area sends the current item and its position to the listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BaseListAdapter.OnItemClickListener
import app.binding.TranslationItemBinding
import com.talritra.model.TranslatedWord
import com.raltevo.ITranslator

class TranslationAdapter(private val listener: OnItemClickListener<in TranslatedWord>) :
    ListAdapter<TranslatedWord, TranslationAdapter.TranslationViewHolder>(
        TranslatedWord.wordDiff
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationViewHolder {
        val binding = TranslationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TranslationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TranslationViewHolder, position: Int) {
        val word = getItem(position)
        holder.bind(word)
        // The adapter position at click time goes to the listener.
        holder.binding.wordLayout.setOnClickListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onWordClick(getItem(currentPosition), currentPosition, view)
            }
        }
    }

    private fun onWordClick(word: TranslatedWord, position: Int, view: View) {
        listener.onItemClick(word, position)
    }

    class TranslationViewHolder(val binding: TranslationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder obtains the translator once at creation, but the output language is read
         * again at every bind, so a changed preference shows on rows bound afterwards.
         */
        private val translator = ITranslator.instance(itemView.context)
        fun bind(word: TranslatedWord) {
            binding.srcWordView.text = word.srcWord
            // The lookup uses the output language label; a missing entry sets null text and the
            // view shows nothing, otherwise the second element of the pair is shown.
            binding.translationView.text =
                word.translation.get(translator.pref.getOutputLanguageLabel())?.second
            binding.executePendingBindings()
        }
    }
}
