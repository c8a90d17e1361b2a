/*
 * Keeps an in-memory list behind a RecyclerView adapter. Subclasses fill it through replaceItems,
 * which swaps the whole contents and redraws every row. The base class turns each bound position
 * into its item, so subclasses only bind items.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {
    private val items = ArrayList<T>()

    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    protected val dataItems: ArrayList<T> get() = items

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Yields null only for an empty list; otherwise it indexes directly, so the position must be
     * within range.
     */
    protected fun getItemOrNull(position: Int): T? {
        return if (dataItems.isNotEmpty()) dataItems[position] else null
    }

    fun replaceItems(data: List<T>) {
        dataItems.clear()
        dataItems.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItemOrNull(position)
        if (item != null) {
            onBindViewHolder(holder, item)
        }
    }

    protected abstract fun onBindViewHolder(holder: VH, item: T)
}
