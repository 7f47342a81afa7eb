/*
 * Single-method interface that turns an order type into display text, given an Android Context.
 */
package com.miralio.terminal.api.utils

import android.content.Context
import com.miralio.terminal.connection.model.Order

fun interface OrderTypeTextFactory {
    fun toText(orderType: Order.Type, context: Context): String
}
