/*
 * Lists every EditTextStyles entry with a sample of its font and tracks one selected row.
 * selectedPosition starts at -1, meaning nothing is selected and selectedStyle is null. It changes
 * either from selectFont or from a tap, and either way the whole list is redrawn so the old and
 * new rows update their selected state.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FontItemBinding
import com.talritra.model.EditTextStyles

class FontStyleAdapter : BaseListAdapter<EditTextStyles, FontStyleAdapter.FontViewHolder>() {
    var selectedPosition = -1
        private set

    init {
        replaceItems(EditTextStyles.entries)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = FontItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FontViewHolder(binding)
    }

    // Selects the position of the first style that uses the given font
    fun selectFont(font: Int) {
        val style = dataItems
            .firstOrNull { style -> style.font == font }
        // If no style matches, style is null and no entry is identical to it, so the selection
        // stays as it was; otherwise identity comparison finds that entry's index.
        for (i in dataItems.indices) {
            if (style === dataItems[i]) {
                selectedPosition = i
                notifyDataSetChanged()
                break
            }
        }
    }

    override fun onBindViewHolder(holder: FontViewHolder, item: EditTextStyles) {
        holder.bind(item)
        holder.itemView.isSelected = selectedPosition == holder.bindingAdapterPosition
        holder.itemView.setOnClickListener { view -> onStyleClick(holder, view) }
    }

    private fun onStyleClick(
        holder: FontViewHolder,
        view: View
    ) {
        // A holder no longer in the adapter yields NO_POSITION (-1), which clears the selection
        // and makes selectedStyle null.
        selectedPosition = holder.bindingAdapterPosition
        notifyDataSetChanged()
    }

    val selectedStyle: EditTextStyles?
        get() = dataItems.getOrNull(selectedPosition)

    class FontViewHolder(private val binding: FontItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(style: EditTextStyles) {
            binding.fontSample.setTypeface(
                ResourcesCompat.getFont(
                    itemView.context,
                    style.font
                )
            )
            binding.titleView.setText(style.title)
            binding.executePendingBindings()
        }
    }
}
