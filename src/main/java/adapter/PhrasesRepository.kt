/*
 * Adapts a list of TranslateHistory entries to rows inflated from tr_item_history. The host sets a
 * Listener and passes a list to updateItems. Each bind fills the row through bindHistoryRow and
 * wires the share button and the whole row to the listener. The listener is read at click time, so
 * one set later still gets clicks on rows that are already bound.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.R
import com.alvolor.repo.TranslateHistory
import historylist.bindHistoryRow

/** The translate screen's history list: source and translation per row, with favourite and share. */
class PhrasesRepository : RecyclerView.Adapter<PhrasesRepository.Holder>() {
    interface Listener {
        fun onItemClick(historyItem: TranslateHistory)
        fun onShare(historyItem: TranslateHistory)
        fun onFavoriteClick(historyItem: TranslateHistory)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    var items: List<TranslateHistory?> = emptyList()
        private set
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * A null list is stored as an empty one, so getItemCount returns zero instead of throwing.
     */
    fun updateItems(items: List<TranslateHistory?>?) {
        this.items = items ?: emptyList()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.tr_item_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null entry still counts as a row but is left unbound.
        val item = items[position] ?: return
        val view = holder.itemView
        bindHistoryRow(view, item) { listener?.onFavoriteClick(item) }
        view.findViewById<View>(R.id.btnItemAction).setOnClickListener { listener?.onShare(item) }
        view.setOnClickListener { listener?.onItemClick(item) }
    }
}
