package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter

/**
 * Reuses the opened-order title and text, passing symbol, type, volume and open price in that
 * order.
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
        order.type.getTypeLabel(context),
        order.volume.toVolumeFormat(),
        formatter.toPriceFormat(order.openPrice, order.symbol),
    ),
)
