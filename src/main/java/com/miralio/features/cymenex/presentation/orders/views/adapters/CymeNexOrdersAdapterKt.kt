/*
 * Chooses the theme colour for an order type label. Buy types resolve the info colour attribute,
 * and every other type, including Unknown, resolves the error colour.
 */
package com.miralio.features.cymenex.presentation.orders.views.adapters

import android.content.Context

import com.miralio.android.uikit.R
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.terminal.connection.model.Order

internal fun resolveTypeColor(type: Order.Type, context: Context) = when {
    type.isBuyType -> R.attr.color_info_main.resolveColorAttribute(context)
    else -> R.attr.color_error_main.resolveColorAttribute(context)
}
