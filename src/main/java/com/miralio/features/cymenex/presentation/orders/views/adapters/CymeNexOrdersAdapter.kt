/*
 * Paged RecyclerView adapter that draws CymeNexOrderModel rows into ItemCymeNexOrderBinding views
 * and uses CymeNexOrderDiffCallback.callback for diffing. onCreateViewHolder inflates a row
 * binding. onBindViewHolder hands the page item to bindItem, which fills in profit, symbol, flag,
 * type label, quote and stop markers and sends row taps to onModelClick. hideBalance is
 * adapter-wide state that every bind reads, so changing it rebinds all rows and the amounts are
 * shown or hidden together.
 */
package com.miralio.features.cymenex.presentation.orders.views.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter

import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.highlight
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toVolumeFormat
import com.miralio.core.widget.FlagLoader
import app.ui.divider.BindingViewHolder
import com.miralio.features.cymenex.impl.databinding.ItemCymeNexOrderBinding
import com.miralio.features.cymenex.presentation.orders.models.CymeNexOrderModel
import com.miralio.features.terminal.api.presentation.utils.OrderTypeTextFactory
import com.miralio.features.terminal.api.presentation.utils.TerminalStringsProvider


internal class CymeNexOrdersAdapter(
    private val flagLoader: FlagLoader,
    private val orderTypeTextFactory: OrderTypeTextFactory,
    private val terminalStringsProvider: TerminalStringsProvider,
    private val onModelClick: (CymeNexOrderModel) -> Unit
) : PagingDataAdapter<CymeNexOrderModel, BindingViewHolder<ItemCymeNexOrderBinding>>(
    CymeNexOrderDiffCallback.callback
) {

    /**
     * Builds the coloured type and volume label. When an open price exists, it goes into the
     * volume-at string resource together with the type and volume. Otherwise only the volume fills
     * the resource and the type text is added in front. In both cases the type text is highlighted
     * with the buy or sell colour from resolveTypeColor.
     */
    private fun buildOrderLabel(model: CymeNexOrderModel, context: Context): CharSequence {
        val formattedVolume = model.volume.toVolumeFormat()
        val orderType = orderTypeTextFactory.toText(model.type, context)

        return if (model.openPrice != null) {
            val openPrice = model.openPrice.toPriceFormat(model.digits)

            val typeString = context.getString(
                terminalStringsProvider.openOrdersViewLabelVolumeAt,
                orderType,
                formattedVolume,
                openPrice
            )
            typeString.highlight(orderType, resolveTypeColor(model.type, context))
        } else {
            val typeString = context.getString(
                terminalStringsProvider.openOrdersViewLabelVolume,
                formattedVolume
            )

            // The volume-only resource takes no type argument, so the type text is joined in front
            // with a space.
            val label = "$orderType $typeString"
            label.highlight(orderType, resolveTypeColor(model.type, context))
        }
    }

    private fun ItemCymeNexOrderBinding.bindItem(model: CymeNexOrderModel) {
        val context = root.context

        // The listener is set again on each bind, so a recycled view always reports the model it
        // currently shows.
        containerLayout.setOnClickListener {
            onModelClick(model)
        }

        amountView.text = model.profit.toProfitColorFormat(
            context = context,
            currency = model.currency
        )

        // Reads the adapter-wide hideBalance flag, which is why its setter triggers a rebind of
        // every row.
        amountView.hideContent(hideBalance)

        symbolView.text = model.formattedSymbol
        flagView.render(flagLoader, flagState = model.flagState)
        typeView.text = buildOrderLabel(model, context)
        // A close price of exactly 0.0 counts as no quote and leaves the text null, so no zero
        // price is shown.
        quoteView.text = model.closePrice.takeIf { it != .0 }?.toPriceFormat(model.digits)

        slView.isVisible = model.sl
        tpView.isVisible = model.tp
        soView.isVisible = true
    }

    var hideBalance: Boolean = false
        set(value) {
            // Setting the value it already has does nothing, which avoids a needless full rebind.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemCymeNexOrderBinding>, position: Int) {
        // Paging placeholders give null items, and those positions are left unbound.
        val model = getItem(position) ?: return

        holder.binding.bindItem(model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCymeNexOrderBinding> {
        val inflater = parent.layoutInflater
        val binding = ItemCymeNexOrderBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }
}
