/*
 * Writes the order's amount into the row's amount view as money, using the holder's context and
 * the order's currency.
 */
package app.openorders

import formatting.formatMoney
import app.trading.group.OrderModel
import app.pricealerts.binding.InstrumentOrderItemBinding

internal class AmountTextUpdater(
    private val binding: InstrumentOrderItemBinding,
    private val holder: OpenOrderViewHolder,
    private val model: OrderModel,
    private val adapter: OpenOrdersAdapter
) {

    fun update(amount: Double) {
        // The last argument is the inverse of adapter.amountsHidden, read on each call, so a later
        // submitItems value applies to the next update.
        binding.amountView.text = formatMoney(
            amount,
            holder.itemView.context,
            model.currency,
            !adapter.amountsHidden
        )
    }
}
