/*
 * Draws the header rows of the price-alert list. The adapter delegate claims positions that hold a
 * PriceAlertHeaderItem, inflates the group layout for them and binds the row. Binding sets the
 * symbol name and draws the instrument flag. The holder gets FlagRenderer behaviour from the
 * injected flagRenderer.
 */
package com.miralio.features.pricealert.impl.presentation.list.views.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.pricealert.impl.databinding.ListItemPriceAlertGroupBinding
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertHeaderItem
import com.miralio.instrument.widget.instrument.FlagRenderer

internal class PriceAlertsHeaderDelegate(
    private val flagRenderer: FlagRenderer,
) : AbsAdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is PriceAlertHeaderItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ListItemPriceAlertGroupBinding.inflate(parent.layoutInflater, parent, false)

        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        // This cast depends on isForViewType having matched this position; any other item type
        // throws ClassCastException.
        val item = items[position] as PriceAlertHeaderItem

        (holder as HeaderViewHolder).populate(item)
    }

    /**
     * The class is inner so it can delegate FlagRenderer to the outer flagRenderer.
     */
    private inner class HeaderViewHolder(
        private val binding: ListItemPriceAlertGroupBinding,
    ) : RecyclerView.ViewHolder(binding.root), FlagRenderer by flagRenderer {

        fun populate(item: PriceAlertHeaderItem) {
            binding.symbolView.text = item.symbolName

            binding.flagView.render(item.instrument)
        }
    }
}
