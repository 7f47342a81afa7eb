/*
 * Implements the injectable OrderTypeTextFactory by delegating to Order.Type.toText, so callers
 * through the interface get the same order-type labels as this module.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.content.Context
import com.miralio.features.terminal.api.presentation.utils.OrderTypeTextFactory
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

class OrderTypeTextFactoryImpl @Inject constructor() : OrderTypeTextFactory {

    override fun toText(orderType: Order.Type, context: Context): String {
        return orderType.toText(context)
    }
}
