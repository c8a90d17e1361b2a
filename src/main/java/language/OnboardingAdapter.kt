package language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.databinding.OnboardingLanguageBinding
import translate.TranslationTracker
import translator.language.Language

/** The keyboard onboarding's language list: flag and name of each language, the one to translate into ticked; a tap stores it. */
class OnboardingAdapter(context: Context) : RecyclerView.Adapter<OnboardingAdapter.Holder>() {
    private val tracker = TranslationTracker.create(context)
    private val languages = Language.entries

    class Holder(val binding: OnboardingLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    fun selectedPosition() = tracker.getOutputLanguageIndex()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(OnboardingLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        holder.binding.flagImage.setImageResource(language.flagRes)
        holder.binding.nameText.setText(language.nameRes)
        holder.binding.selectedImage.isInvisible = position != selectedPosition()
        holder.itemView.setOnClickListener {
            val previous = selectedPosition()
            tracker.setOutputLanguageIndex(holder.bindingAdapterPosition)
            notifyItemChanged(previous)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
