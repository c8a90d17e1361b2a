/*
 * Holds a growing list of typed texts with their translations and shows each one as a
 * TryKeyboardBinding row. Rows are only appended, through submitModel, which tells the list about
 * the one new index. findIndex gives that same last index. Binding sets both languages' flag and
 * name and both texts from the model.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.databinding.TryKeyboardBinding
import com.lantavel.model.TryKeyboardModel

/** The try-the-keyboard screen's rows: each typed text with its translation, source and target language's flag and name. */
class TryKeyboardAdapter(context: Context) : RecyclerView.Adapter<TryKeyboardAdapter.Holder>() {
    private val inflater = LayoutInflater.from(context)
    private val models = mutableListOf<TryKeyboardModel>()

    class Holder(val binding: TryKeyboardBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitModel(model: TryKeyboardModel) {
        models.add(model)
        // The new row's index is the size after adding minus one: with two rows already, the third
        // goes in at 2.
        notifyItemInserted(models.size - 1)
    }

    /** The last row's index, -1 while there is none. */
    fun findIndex() = models.size - 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TryKeyboardBinding.inflate(inflater, parent, false))

    override fun getItemCount() = models.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = models[position]
        with(holder.binding) {
            sourceFlagImage.setImageResource(model.sourceLanguage.flagRes)
            sourceNameText.setText(model.sourceLanguage.nameRes)
            sourceText.text = model.sourceLanguageText
            targetFlagImage.setImageResource(model.targetLanguage.flagRes)
            targetNameText.setText(model.targetLanguage.nameRes)
            targetText.text = model.targetLanguageText
        }
    }
}
