/*
 * Binds a list of UiLot models to rows inflated from the next-quarter tier lot item layout. Each
 * LotViewHolder it creates shares the adapter's FlagLoader and click callback.
 */
package com.miralio.premier.impl.presentation.lots.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.FlagLoader
import com.miralio.features.premier.impl.databinding.NextQuarterTierLotItemBinding
import com.miralio.premier.impl.presentation.lots.models.UiLot

class LotAdapter(
    private val flagLoader: FlagLoader,
    private val onLotClicked: (uiLot: UiLot) -> Unit
) : RecyclerView.Adapter<LotViewHolder>() {

    /**
     * Assigning a new list triggers no notify call, so the caller must signal the change itself
     * for the rows to refresh.
     */
    var items: List<UiLot> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LotViewHolder, position: Int) {
        holder.bind(lot = items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotViewHolder {
        val binding = NextQuarterTierLotItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LotViewHolder(
            onLotClicked = onLotClicked,
            flagLoader = flagLoader,
            binding = binding,
        )
    }
}
