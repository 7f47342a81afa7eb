/*
 * Binds a list of instruments to rows. Each row shows the name, description and flag, with a check
 * mark only when the instrument is enabled. Rows get rounded backgrounds according to their
 * position. setItems replaces the list and redraws every row. Tapping a row flips enabled on that
 * model object in place, redraws the row, and then reports the instrument to onClickAction.
 */
package com.miralio.watchlist.presentation.picker

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.core.widget.FlagLoader
import com.miralio.features.watchlist.impl.R
import com.miralio.features.watchlist.impl.databinding.ListItemWatchlistInstrumentsBinding
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory

internal class WatchListInstrumentsAdapter(
    private val flagStateFactory: InstrumentFlagStateFactory,
    private val flagLoader: FlagLoader
) : RecyclerView.Adapter<WatchListInstrumentsAdapter.ViewHolder>() {
    /**
     * This holds the list passed to setItems, so a toggle changes the same InstrumentModel objects
     * the caller handed in.
     */
    private var items: List<InstrumentModel> = emptyList()
    var onClickAction: ((InstrumentModel) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<InstrumentModel>) {
        this.items = items
        // There is no diffing, so every visible row is rebound, which also refreshes the first and
        // last row backgrounds.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.populate(this.items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemWatchlistInstrumentsBinding.inflate(parent.layoutInflater, parent, false))

    inner class ViewHolder(val binding: ListItemWatchlistInstrumentsBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun onRowClick(instrument: InstrumentModel, adapter: WatchListInstrumentsAdapter, holder: ViewHolder, view: View) {
            // The flag is flipped before the callback, so the callback sees the new state. For
            // example, an enabled instrument becomes disabled and its check mark is hidden on
            // rebind.
            instrument.enabled = instrument.enabled.not()
            // Redrawing this row runs populate again with the toggled value.
            adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            adapter.onClickAction?.invoke(instrument)
        }

        @SuppressLint("SetTextI18n")
        fun populate(instrument: InstrumentModel) {
            val adapter = this@WatchListInstrumentsAdapter
            binding.symbolView.text = instrument.name
            binding.nameView.text = instrument.description
            binding.flagView.render(flagLoader, flagStateFactory.create(instrument.instrument))
            binding.checkView.setInvisibleIf(instrument.enabled.not())

            // The listener is set again on every bind, so it refers to the instrument currently
            // shown in this recycled row.
            itemView.setOnClickListener { view -> onRowClick(instrument, adapter, this, view) }

            // A single item is rounded on all sides. With three items, position 0 gets the top
            // background, position 1 the middle, and position 2 the bottom.
            itemView.setBackgroundResource(when {
                absoluteAdapterPosition == 0 && adapter.itemCount == 1 -> R.drawable.bg_rounded_list
                absoluteAdapterPosition == 0 -> R.drawable.bg_rounded_list_top
                absoluteAdapterPosition == adapter.itemCount - 1 -> R.drawable.bg_rounded_list_bottom
                else -> R.drawable.bg_rounded_list_middle
            })
        }
    }
}
