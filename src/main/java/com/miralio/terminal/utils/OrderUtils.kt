/*
 * Builds localized, colored captions for orders: toText maps each order type to a string resource,
 * getColor picks a theme color by buy versus sell, and both getCaption variants format a
 * volume-at-price sentence, then highlight the type and volume text in that color.
 */
package com.miralio.terminal.utils

import android.content.Context
import com.miralio.core.utils.highlight
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Order.Type.*

fun Order.getCaption(context: Context, openPrice: String, volume: Double = this.volume): CharSequence {
    // The volume is formatted on its own so that the exact same substring can later be found and
    // highlighted inside the full caption.
    val volumeText = context.getString(R.string.open_orders_view_label_volume, volume.toVolumeFormat())
    val typeText = type.toText(context)
    val color = type.getColor(context)
    return context.getString(R.string.open_orders_view_label_volume_at, typeText, volumeText, openPrice)
        .highlight(typeText, color)
        .highlight(volumeText, color)
}

/**
 * Any type with isBuyType set gets the info color; every other type, sell orders included, gets
 * the error color.
 */
fun Order.Type.getColor(context: Context): Int = if (isBuyType) {
    com.miralio.android.uikit.R.attr.color_info_main.resolveColorAttribute(context)
} else {
    com.miralio.android.uikit.R.attr.color_error_main.resolveColorAttribute(context)
}

fun Order.Type.toText(context: Context): String {
    // Types without a dedicated resource fall back to their toString, so their label is not
    // localized.
    return when (this) {
        BUY -> context.getString(R.string.order_type_label_buy)
        SELL -> context.getString(R.string.order_type_label_sell)
        BuyLimit -> context.getString(R.string.order_type_label_buy_limit)
        SellLimit -> context.getString(R.string.order_type_label_sell_limit)
        BuyStop -> context.getString(R.string.order_type_label_buy_stop)
        SellStop -> context.getString(R.string.order_type_label_sell_stop)
        BuyStopLimit -> context.getString(R.string.order_type_label_buy_stop_limit)
        SellStopLimit -> context.getString(R.string.order_type_label_sell_stop_limit)
        else -> toString()
    }
}

/**
 * Gives the same caption as Order.getCaption, but for a bare type, so the caller must pass the
 * volume explicitly.
 */
fun Order.Type.getCaption(context: Context, openPrice: String, volume: Double): CharSequence {
    val volumeText = context.getString(R.string.open_orders_view_label_volume, volume.toVolumeFormat())
    val type = toText(context)
    val color = getColor(context)
    return context.getString(R.string.open_orders_view_label_volume_at, type, volumeText, openPrice)
        .highlight(type, color)
        .highlight(volumeText, color)
}
