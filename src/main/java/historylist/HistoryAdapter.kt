/*
 * A ListAdapter that shows TranslateHistory rows. Each submitted list is diffed by Diff, which
 * matches rows by id and compares their contents by equality. Each bind fills the shared row
 * layout through bindHistoryRow and wires the speak and delete buttons. All three actions go to
 * whatever listener is current when the click happens.
 */
package historylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.DrawableIds
import com.alvolor.R
import com.alvolor.repo.TranslateHistory

/** The favourites sheet's rows: source and translation, with favourite, speak and delete. */
class HistoryAdapter : ListAdapter<TranslateHistory, HistoryAdapter.Holder>(Diff) {
    interface Listener {
        fun onFavoriteClick(history: TranslateHistory)
        fun onSpeakClick(history: TranslateHistory)
        fun onDeleteClick(history: TranslateHistory)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private object Diff : DiffUtil.ItemCallback<TranslateHistory>() {
        /**
         * The same id marks the same row; equality decides whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: TranslateHistory, newItem: TranslateHistory) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TranslateHistory, newItem: TranslateHistory) = oldItem == newItem
    }

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.tr_item_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        // Each click reads listener only when it happens, so a listener set after binding still
        // receives it. With no listener set, clicks do nothing.
        bindHistoryRow(view, item) { listener?.onFavoriteClick(item) }
        view.findViewById<ImageView>(R.id.btnItemAction).setOnClickListener { listener?.onSpeakClick(item) }
        view.findViewById<View>(R.id.btnItemDelete).apply {
            visibility = View.VISIBLE
            setOnClickListener { listener?.onDeleteClick(item) }
        }
    }
}

/** Fills a tr_item_history row: the source, its translation and the favourite star. */
fun bindHistoryRow(view: View, item: TranslateHistory, onFavorite: () -> Unit) {
    view.findViewById<TextView>(R.id.txtSource).text = item.srcText
    view.findViewById<TextView>(R.id.txtTarget).text = item.targetText
    view.findViewById<ImageView>(R.id.btnItemFav).apply {
        // The star shows the remove icon for a favourite and the add icon otherwise; its click
        // goes to the caller's callback.
        setImageResource(if (item.isFav) DrawableIds.tr_ic_remove_from_fav else DrawableIds.tr_ic_add_fav)
        setOnClickListener { onFavorite() }
    }
}
