/*
 * Turns an Order.Type into display text, using the Context that the caller passes in.
 */
package com.miralio.features.terminal.api.presentation.utils

import android.content.Context
import com.miralio.terminal.connection.model.Order

interface OrderTypeTextFactory {

    fun toText(
        orderType: Order.Type,
        context: Context
    ): String
}
