/*
 * Each adapter item is one group of up to four Topic values, bound to one row. bind orders the
 * group by row parity, writes the four topic slots into the binding and picks a stroke image by
 * the row's place in the list. It also routes four image taps to onItemClicked and the favorites
 * link to onFavoritesClicked.
 */
package com.landelor.reader.app2023.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landelor.reader.app2023.DrawableResources
import app.binding2.ItemTopicBinding
import app.util.setVisibleOrGone

class TopicGridAdapter(
    private val topics: List<List<Topic>>,
    private val onItemClicked: (Topic) -> Unit,
    private val onFavoritesClicked: () -> Unit
) : RecyclerView.Adapter<TopicGridAdapter.TopicViewHolder>() {

    inner class TopicViewHolder(
        private val binding: ItemTopicBinding,
        private val onItemClicked: (Topic) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: List<Topic>, position: Int): ItemTopicBinding {
            binding.tvFavorites.apply {
                // List equality compares content, so a later group matching the first group
                // element by element also shows the link. topics is never empty here, because bind
                // runs only for positions below getItemCount.
                setVisibleOrGone(topics[0] == item)
                setOnClickListener {
                    onFavoritesClicked()
                }
            }

            // Position 0 counts as even, so the first row is reversed: for a group [a, b, c, d],
            // rows 0 and 2 show d, c, b, a, while rows 1 and 3 show a, b, c, d.
            val isEvenPosition = position % 2 == 0

            // Even rows place the group's topics in reverse order
            val topic1Index = if (isEvenPosition) 3 else 0
            val topic2Index = if (isEvenPosition) 2 else 1
            val topic3Index = if (isEvenPosition) 1 else 2
            val topic4Index = if (isEvenPosition) 0 else 3

            // getOrNull yields null for missing indices, so a group shorter than four never throws.
            // A missing slot's title is cleared here, as the binding sets no text for it.
            listOf(binding.textFirst, binding.textSecond, binding.textThird, binding.textFourth).forEach { it.text = null }
            binding.firstTopic = item.getOrNull(topic1Index)
            binding.secondTopic = item.getOrNull(topic2Index)
            binding.thirdTopic = item.getOrNull(topic3Index)
            binding.fourthTopic = item.getOrNull(topic4Index)

            // Checks run top to bottom. With five groups, row 0 gets section 1, row 4 section 3,
            // row 2 section 2, and rows 1 and 3 section 4. With one group, row 0 is also the last
            // row but still gets section 1.
            binding.imageFirst.setImageResource(
                when {
                    position == 0 -> DrawableResources.stroke_section_1_result_ok
                    position == topics.lastIndex -> DrawableResources.stroke_section_3_result
                    isEvenPosition -> DrawableResources.stroke_section_2_result_ok
                    else -> DrawableResources.stroke_section_4_result_ok
                }
            )

            // Each handler reads the topic from the binding when tapped, not when bound, so it
            // follows the group a recycled holder shows now and does nothing for an empty slot.
            binding.imageThird.setOnClickListener {
                binding.firstTopic?.let { it1 -> onItemClicked(it1) }
            }
            binding.imageFifth.setOnClickListener {
                binding.secondTopic?.let { it1 -> onItemClicked(it1) }
            }
            binding.imageSeventh.setOnClickListener {
                binding.thirdTopic?.let { it1 -> onItemClicked(it1) }
            }
            binding.imageNinth.setOnClickListener {
                binding.fourthTopic?.let { it1 -> onItemClicked(it1) }
            }

            return binding
        }
    }

    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(topics[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding =
            ItemTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return TopicViewHolder(
            binding,
            onItemClicked
        )
    }
}
