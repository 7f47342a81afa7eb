/*
 * Fills one lot row. It draws the instrument flag through FlagLoader, formats the lot value into
 * the premier_view_lots string and shows the title.
 */
package com.miralio.premier.impl.presentation.lots.view

import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.FlagLoader
import com.miralio.features.premier.impl.R
import com.miralio.features.premier.impl.databinding.NextQuarterTierLotItemBinding
import com.miralio.premier.impl.presentation.lots.models.UiLot

class LotViewHolder(
    private val onLotClicked: (uiLot: UiLot) -> Unit,
    private val flagLoader: FlagLoader,
    private val binding: NextQuarterTierLotItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(lot: UiLot) {
        with(binding) {
            icon.render(flagLoader, lot.instrumentFlagState)
            lots.text = itemView.context.getString(R.string.premier_view_lots, lot.value)
            name.text = lot.title
            // The listener is replaced on every bind, so a recycled row reports the lot it
            // currently shows, not the one it first displayed.
            itemView.setOnClickListener {
                onLotClicked(lot)
            }
        }
    }
}
