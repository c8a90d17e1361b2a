/*
 * Displays a list of icon and label pairs, each a Pair of a drawable resource id and a string
 * resource id, and tracks which pairs the user has selected. One string chosen at construction
 * picks a single row layout for every row, either the full item or the small item. Taps go through
 * the holders' toggleSelection, which edits the shared selectedItems list and rebinds all rows so
 * that backgrounds and check icons follow it. With multiSelect false at most one pair stays
 * selected, and tapping that pair again clears it.
 */
package app.onboarding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemOnbSmallBinding
import app.binding2.OnboardingItemBaseBinding
import com.landelor.reader.app2023.DrawableResources

class OnboardingItemAdapter(
    private val showChecks: Boolean,
    private val multiSelect: Boolean,
    private var itemType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Pairs are matched by value equality, so a selected pair marks every row that holds the same
     * two ids.
     */
    private var items = arrayListOf<Pair<Int?, Int?>>()
    private val selectedItems = arrayListOf<Pair<Int?, Int?>>()

    override fun getItemCount() = items.size

    /**
     * This does not notify the list, so call it before setItems, whose full rebind then shows the
     * selection.
     */
    fun addSelectedItem(item: Pair<Int?, Int?>) {
        this.selectedItems.add(item)
    }

    fun setItems(newList: ArrayList<Pair<Int?, Int?>>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items.getOrNull(position)?.let {
            // getItemViewType is not overridden, so the choice rests on itemType alone, and it
            // must match the branch taken in onCreateViewHolder for the cast to hold.
            if (itemType == ITEM_TYPE_ONB)

                (holder as OnbItemHolder).bind(it)
            else
                (holder as OnbSmallItemHolder).bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only ITEM_TYPE_ONB gives the full layout, and any other string, ITEM_TYPE_ONB_SMALL
        // included, gives the small one.
        return if (itemType == ITEM_TYPE_ONB)
            OnbItemHolder(
                OnboardingItemBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            OnbSmallItemHolder(
                ItemOnbSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    inner class OnbItemHolder(private val binding: OnboardingItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<Int?, Int?>) {
            binding.ivCheck.visibility = if (showChecks) View.VISIBLE else View.GONE

            item.second?.let { stringRes ->
                binding.text.setText(stringRes)
            }
            item.first?.let { drawableRes ->
                binding.image.setImageResource(drawableRes)
            }

            if (selectedItems.contains(item)) {
                binding.rootLayout.setBackgroundResource(DrawableResources.bg_onb_item_selected)
                binding.ivCheck.setImageResource(DrawableResources.onboarding_check_on)
            } else {
                binding.rootLayout.setBackgroundResource(DrawableResources.bg_onb_item_unselected)
                binding.ivCheck.setImageResource(DrawableResources.onboarding_check_off)
            }
            // Each bind replaces the listener, so a click always acts on the pair now bound to
            // this row.
            binding.rootLayout.setOnClickListener { toggleSelection(item, it) }
        }

        private fun toggleSelection(model: Pair<Int?, Int?>, view: View) = with(this@OnboardingItemAdapter) {
            if (selectedItems.contains(model)) {
                selectedItems.remove(model)
            } else {
                // Example with multiSelect false: with [A] selected, tapping B finds the list not
                // empty, so it is cleared and B is added, giving [B]; tapping B again removes it,
                // giving [].
                if (multiSelect || selectedItems.isEmpty()) {
                    selectedItems.add(model)
                } else {
                    selectedItems.clear()
                    selectedItems.add(model)
                }
            }
            // All rows are rebound because in single select the previously selected row, wherever
            // it sits in the list, must switch back to its unselected look.
            notifyDataSetChanged()
        }
    }

    inner class OnbSmallItemHolder(private val binding: ItemOnbSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<Int?, Int?>) {
            binding.ivCheck.visibility = if (showChecks) View.VISIBLE else View.GONE
            item.second?.let { stringRes ->
                binding.labelText.setText(stringRes)
            }
            item.first?.let { drawableRes ->
                binding.imageEnd.setImageResource(drawableRes)
            }

            if (selectedItems.contains(item)) {
                binding.rootLayout.setBackgroundResource(DrawableResources.bg_onb_item_selected)
                binding.ivCheck.setImageResource(DrawableResources.onboarding_check_on)
            } else {
                binding.rootLayout.setBackgroundResource(DrawableResources.bg_onb_item_unselected)
                binding.ivCheck.setImageResource(DrawableResources.onboarding_check_off)
            }
            binding.rootLayout.setOnClickListener { toggleSelection(item, it) }
        }

        /**
         * Follows the same rules as the full holder's toggle; here size < 1 is the empty check.
         */
        private fun toggleSelection(model: Pair<Int?, Int?>, view: View) = with(this@OnboardingItemAdapter) {
            if (selectedItems.contains(model)) {
                selectedItems.remove(model)
            } else {
                if (multiSelect || selectedItems.size < 1) {
                    selectedItems.add(model)
                } else {
                    selectedItems.clear()
                    selectedItems.add(model)
                }
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        const val ITEM_TYPE_ONB_SMALL = "ITEM_TYPE_ONB_SMALL"
        const val ITEM_TYPE_ONB = "ITEM_TYPE_ONB"
    }
}
