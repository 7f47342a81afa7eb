/*
 * Exposes the Order.Type label lookup through the injectable OrderTypeTextFactory interface by
 * delegating to the toText extension.
 */
package com.miralio.terminal.utils

import android.content.Context
import com.miralio.terminal.api.utils.OrderTypeTextFactory
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

class OrderTypeTextFactoryImpl @Inject constructor() : OrderTypeTextFactory {
    override fun toText(orderType: Order.Type, context: Context): String = orderType.toText(context)
}
