/*
 * Backs an editable, reorderable list of instruments, drawing each row with a flag, symbol,
 * description, remove button and drag handle. Moves and removals change the private list in place
 * and notify RecyclerView, and neighbouring rows are rebound because each row's background depends
 * on its position. The owner receives row events through the two listener properties and reads the
 * current order back through items.
 */
package com.miralio.watchlist.presentation.settings

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.FlagLoader
import com.miralio.features.watchlist.impl.R
import com.miralio.features.watchlist.impl.databinding.ListItemWatchlistSettingsBinding
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.InstrumentFormatter
import java.util.Collections

class WatchListSettingsAdapter(
    private val instrumentFormatter: InstrumentFormatter,
    private val instrumentFlagStateFactory: InstrumentFlagStateFactory,
    private val flagLoader: FlagLoader,
) : RecyclerView.Adapter<WatchListSettingsAdapter.ViewHolder>() {

    var onRemoveListener: ((Int) -> Unit)? = null
    var onDragListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    private var itemList = mutableListOf<Instrument>()

    /**
     * Returns the adapter's current list, so it reflects moves and removals; a reference taken
     * before setItems keeps pointing at the replaced list.
     */
    val items: List<Instrument>
        get() = itemList

    fun getItem(position: Int) = itemList[position]

    override fun getItemCount() = itemList.size

    /**
     * Uses adjacent swaps to shift one item and slide the others over. For example, moving 1 to 3
     * swaps (1,2) then (2,3): the item lands at 3 and the items that were at 2 and 3 each move up
     * one.
     */
    fun move(fromPos: Int, toPos: Int) {
        if (fromPos < toPos) {
            for (i in fromPos until toPos) {
                Collections.swap(itemList, i, i + 1)
            }
        } else {
            for (i in fromPos downTo toPos + 1) {
                Collections.swap(itemList, i, i - 1)
            }
        }
        notifyItemMoved(fromPos, toPos)
    }

    fun removeAt(adapterPosition: Int) {
        // Positions outside the list, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (adapterPosition in (0 until itemCount)) {
            itemList.removeAt(adapterPosition)
            notifyItemRemoved(adapterPosition)
            // Rebinds every row after the removed one, because their positions and top, middle or
            // bottom backgrounds have shifted.
            notifyItemRangeChanged(adapterPosition, itemCount - adapterPosition)
            // When the last row goes, the row before it becomes the last one.
            if (adapterPosition > 0 && adapterPosition == itemCount) notifyItemChanged(adapterPosition - 1)
        }
    }

    fun setItems(items: List<Instrument>) {
        // Copies the input, so later moves and removals never touch the caller's list.
        this.itemList = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.populate(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemWatchlistSettingsBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ListItemWatchlistSettingsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
        fun populate(instrument: Instrument) {
            binding.flagView.render(flagLoader, instrumentFlagStateFactory.create(instrument))
            // Reads the position when the click happens, not when the row is bound, so it stays
            // correct after moves.
            binding.removeView.setOnClickListener { onRemoveListener?.invoke(absoluteAdapterPosition) }
            binding.symbolView.text = instrumentFormatter.getName(instrument)
            binding.nameView.text = instrumentFormatter.getDescription(instrument)
            // Starts the drag on ACTION_DOWN only. Returning false leaves the touch unconsumed.
            binding.dragView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onDragListener?.invoke(this)
                }
                false
            }
            // Picks the rounded shape from the row's place in the list. With 3 items, rows 0, 1
            // and 2 get top, middle and bottom; a single item gets fully rounded corners.
            itemView.setBackgroundResource(
                when {
                    itemCount == 1 -> R.drawable.bg_rounded_list
                    absoluteAdapterPosition == 0 -> R.drawable.bg_rounded_list_top
                    absoluteAdapterPosition == itemCount - 1 -> R.drawable.bg_rounded_list_bottom
                    else -> R.drawable.bg_rounded_list_middle
                },
            )
        }
    }
}
