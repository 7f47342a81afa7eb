package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter

/**
 * Same resources as OrderPlacedMessage. The arguments here go symbol, type label, volume, open
 * price, and are taken by position.
 */
class PendingOrderPlacedMessage(
    context: Context,
    order: Order,
    formatter: InstrumentFormatter,
) : Message.Neutral(
    title = context.getString(R.string.trade_alert_order_opened_title),
    text = context.getString(
        R.string.trade_alert_order_opened_text,
        formatter.toSymbolFormat(order.symbol),
        getOrderTypeLabel(order.type, context),
        order.volume.toVolumeFormat(),
        formatter.toPriceFormat(order.openPrice, order.symbol)
    ),
)
