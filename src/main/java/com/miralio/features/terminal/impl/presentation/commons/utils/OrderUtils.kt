/*
 * Builds localized, colored captions and labels for orders, and derives a market or pending order
 * type from a chosen price. Buy types resolve to the info color and every other type to the error
 * color. A caption formats the volume first, then places the side label, the volume text and the
 * price into one template. Only the side label and the volume text are passed to highlight. The
 * Order and Order.Type getCaption variants build the same text, and the Order one defaults the
 * volume to the order's own.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.content.Context
import com.miralio.core.utils.highlight
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

/**
 * The price arrives already formatted, so the caller decides its precision. Only the volume is
 * formatted here, through toVolumeFormat.
 */
internal fun Order.getCaption(
    context: Context,
    openPrice: String,
    volume: Double = this.volume
): CharSequence {
    val volumeText = context.getString(
        R.string.open_orders_view_label_volume,
        volume.toVolumeFormat()
    )
    val orderSideText = type.toText(context)
    val color = type.getColor(context)
    val openingTextWithPlaceholders = context.getString(
        R.string.open_orders_view_label_volume_at,
        orderSideText,
        volumeText,
        openPrice
    )
    // The side label and the volume text are each highlighted with the same type color. The second
    // highlight is applied to the result of the first, so both stay colored.
    val highlightedOrderSideText =
        openingTextWithPlaceholders.highlight(orderSideText, color)
    return highlightedOrderSideText.highlight(volumeText, color)
}

/**
 * Any type that is not a buy type, including unknown ones, gets the error color.
 */
internal fun Order.Type.getColor(context: Context): Int = when {
    isBuyType -> com.miralio.android.uikit.R.attr.color_info_main.resolveColorAttribute(context)
    else -> com.miralio.android.uikit.R.attr.color_error_main.resolveColorAttribute(context)
}

/**
 * Collapses every buy-side type to BUY and every other type to SELL.
 */
internal fun Order.Type.getMarketOrderType() = when {
    isBuyType -> Order.Type.BUY
    else -> Order.Type.SELL
}

/**
 * Compares the chosen price with the quote's open price for this type. Buy at or above that price
 * becomes BuyStop, and below it BuyLimit. Sell at or below becomes SellStop, and above it
 * SellLimit. An equal price therefore always yields a stop type.
 */
internal fun Order.Type.getPendingOrderType(price: Double, quote: Quote): Order.Type {
    val openPrice = quote.getOpenPrice(this)
    return when {
        isBuyType -> when {
            price >= openPrice -> Order.Type.BuyStop
            else -> Order.Type.BuyLimit
        }
        else -> when {
            price <= openPrice -> Order.Type.SellStop
            else -> Order.Type.SellLimit
        }
    }
}

/**
 * Eight types have their own labels. Any other type falls back to its toString() text, which is
 * not localized.
 */
fun Order.Type.toText(context: Context) = when (this) {
    Order.Type.BUY -> context.getString(R.string.order_type_label_buy)
    Order.Type.SELL -> context.getString(R.string.order_type_label_sell)
    Order.Type.BuyLimit -> context.getString(R.string.order_type_label_buy_limit)
    Order.Type.SellLimit -> context.getString(R.string.order_type_label_sell_limit)
    Order.Type.BuyStop -> context.getString(R.string.order_type_label_buy_stop)
    Order.Type.SellStop -> context.getString(R.string.order_type_label_sell_stop)
    Order.Type.BuyStopLimit -> context.getString(R.string.order_type_label_buy_stop_limit)
    Order.Type.SellStopLimit -> context.getString(R.string.order_type_label_sell_stop_limit)
    else -> toString()
}

/**
 * Gives the same caption as Order.getCaption for a type alone, with the volume required instead of
 * defaulted.
 */
fun Order.Type.getCaption(
    context: Context,
    openPrice: String,
    volume: Double
): CharSequence {
    return context.getString(R.string.open_orders_view_label_volume, volume.toVolumeFormat())
        .let { volumeText ->
            val orderSideText = toText(context)
            val color = getColor(context)
            val openingTextWithPlaceholders =
                context.getString(
                    R.string.open_orders_view_label_volume_at,
                    orderSideText,
                    volumeText,
                    openPrice
                )
            openingTextWithPlaceholders.highlight(orderSideText, color)
                .highlight(volumeText, color)
        }
}
