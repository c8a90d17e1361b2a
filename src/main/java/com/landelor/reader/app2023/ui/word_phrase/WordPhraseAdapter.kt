package com.landelor.reader.app2023.ui.word_phrase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemWordPhraseBinding
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi

/**
 * Rows of a native text and its target text, each with a speak button, and a like button; the
 * like button is selected while the item is liked. refresh() swaps the two columns.
 */
class WordPhraseAdapter(
    private val onLikeClicked: (WordPhraseUi) -> Unit,
    private val onTextToSpeechClicked: (String, String, () -> Unit) -> Unit,
) : RecyclerView.Adapter<WordPhraseAdapter.ViewHolder>() {

    private var items: List<WordPhraseUi> = emptyList()
    private var swapped = false

    fun setItems(newList: List<WordPhraseUi>) {
        items = newList
        notifyDataSetChanged()
    }

    fun submitList(newList: List<WordPhraseUi>) = setItems(newList)

    fun refresh() {
        swapped = !swapped
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemWordPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: ItemWordPhraseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WordPhraseUi) = with(binding) {
            val first = if (swapped) item.wordPhraseTarget to item.targetLangCode else item.wordPhraseNative to item.nativeLangCode
            val second = if (swapped) item.wordPhraseNative to item.nativeLangCode else item.wordPhraseTarget to item.targetLangCode
            textNative.text = first.first
            textTarget.text = second.first
            imageLike.isSelected = item.isLiked
            imageLike.setOnClickListener { onLikeClicked(item) }
            imageAudioNative.isEnabled = true
            imageAudioTarget.isEnabled = true
            // The speak button stays disabled until the speech has finished.
            imageAudioNative.setOnClickListener { view ->
                view.isEnabled = false
                onTextToSpeechClicked(first.first, first.second) { view.isEnabled = true }
            }
            imageAudioTarget.setOnClickListener { view ->
                view.isEnabled = false
                onTextToSpeechClicked(second.first, second.second) { view.isEnabled = true }
            }
        }
    }
}
