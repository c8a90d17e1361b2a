/*
 * Shows a list of LanguageUi rows, each with its name, an optional flag drawable and a check icon
 * that follows isSelected, and passes the tapped row's model to the callback given at
 * construction. The whole list is replaced through setLanguages. The adapter keeps no selection
 * state of its own, because selection lives in the models.
 */
package app.onboarding2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.OnboardingItemBaseBinding
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.landelor.reader.app2023.DrawableResources
import com.landelor.reader.app2023.data.model.ui.LanguageUi

class LanguageAdapter(private val context: Context, private val onLanguageSelected: (model: LanguageUi) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private var languages: List<LanguageUi> = emptyList()
    /**
     * The loader is built only on first access, with Coil's SVG decoder added to its
     * components.
     */
    private val imageLoader by lazy { createImageLoader() }

    override fun getItemCount() = languages.size

    /**
     * Returns the first model whose isSelected is true, or null when the list is empty or no entry
     * is marked.
     */
    fun getSelectedLanguage() = languages.firstOrNull { it.isSelected }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int): Unit = with(holder.binding) {
        // getOrNull yields null for a position outside the current list, so such a bind leaves the
        // row untouched.
        languages.getOrNull(position)?.let { model ->
            text.setText(model.languageName)
            ivCheck.setImageResource(
                if (model.isSelected)
                    DrawableResources.onboarding_check_on
                else
                    DrawableResources.onboarding_check_off
            )

            model.languageFlag?.let { drawableFlag ->
                image.setImageDrawable(drawableFlag)
            }

            // Set click listener on the root layout
            rootLayout.setOnClickListener { onLanguageClick(model, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        OnboardingItemBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * The reference is swapped, not copied, and every row is rebound, so callers that mutate the
     * models and pass them in again see the new check states.
     */
    fun setLanguages(newList: List<LanguageUi>) {
        languages = newList
        notifyDataSetChanged()
    }

    inner class LanguageViewHolder(val binding: OnboardingItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onLanguageClick(model: LanguageUi, view: View) = onLanguageSelected(model)

    private fun createImageLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }.build()
    }
}
