/*
 * Reduces an order's type to a general direction, then uses that direction for a caption and a
 * drawable.
 */
package com.miralio.android.pa.terminal.data

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.miralio.android.pa.R
import java.util.Locale
import com.miralio.android.pa.terminal.data.order.Order
import com.miralio.android.pa.terminal.data.order.Order.Type as OrderType

/**
 * Maps each buy variant to BUY and each sell variant to SELL, so BuyLimit gives BUY. Any other
 * type gives Unknown.
 */
fun Order.getGeneralType(): OrderType {
    return when(orderType) {
        OrderType.BUY, OrderType.BuyStop, OrderType.BuyLimit -> OrderType.BUY
        OrderType.SELL, OrderType.SellStop, OrderType.SellLimit -> OrderType.SELL
        else -> OrderType.Unknown
    }
}

fun Order.getTypeCaption(): String {
    // For example, BUY becomes "buy" and then "Buy". Locale.ROOT keeps the lowercasing the same on
    // every device locale.
    return getGeneralType().name.lowercase(Locale.ROOT).capitalize()
}

/**
 * Checks the same six types as getGeneralType and returns null for all others.
 */
fun Order.getTypeDrawable(context: Context): Drawable? {
    return when(orderType) {
        OrderType.BUY, OrderType.BuyStop, OrderType.BuyLimit ->
            ResourcesCompat.getDrawable(context.resources, R.drawable.tl_order_type_buy, context.theme)
        OrderType.SELL, OrderType.SellStop, OrderType.SellLimit ->
            ResourcesCompat.getDrawable(context.resources, R.drawable.tl_order_type_sell, context.theme)
        else -> null
    }
}
