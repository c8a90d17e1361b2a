/*
 * Lists instructors in a RecyclerView through ListAdapter and passes a tapped row's Instructor to
 * the instructorClick lambda given at construction. Diffing uses object identity. An item is seen
 * as unchanged only when the new list holds the very same instance.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.InstructorItemBinding
import com.welletia.model.Instructor

class InstructorAdapter(
    private val instructorClick: (instructor: Instructor) -> Unit
)  : ListAdapter<Instructor, InstructorAdapter.InstructorViewHolder>(
    InstructorDiffCallback()
) {


    override fun onBindViewHolder(holder: InstructorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructorViewHolder {
        return InstructorViewHolder(
            InstructorItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    // ════════════════ VIEW HOLDERS ════════════════

    inner class InstructorViewHolder(
        private val binding: InstructorItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Instructor) {
            binding.apply {
                instructor = item
                executePendingBindings()
                // The listener is set on every bind so that recycled rows report the instructor
                // they now show.
                itemView.setOnClickListener { onItemClicked(instructor = item, view = it) }
            }
        }

        private fun onItemClicked(instructor: Instructor, view: View) {
            instructorClick.invoke(instructor)
        }
    }

    // ════════════════ DIFF CALLBACK ════════════════

    class InstructorDiffCallback : DiffUtil.ItemCallback<Instructor>() {

        override fun areItemsTheSame(oldItem: Instructor, newItem: Instructor): Boolean {
            // This is an identity check. An Instructor that is equal but newly created counts as a
            // different item, so it is removed and re-inserted instead of updated.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Instructor, newItem: Instructor): Boolean {
            // This is only called for items that passed areItemsTheSame, which means the same
            // instance, so here it always returns true.
            return oldItem === newItem
        }
    }
}
