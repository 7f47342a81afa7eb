/*
 * Picks the order type to offer for editing from an optional order and an optional fallback type,
 * exposed as a function value; the order's own type takes precedence over the fallback.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order

internal object EditableOrderTypeSelector
    : (Optional<Order?>, Optional<Order.Type?>) -> Optional<Order.Type?> {
    override fun invoke(order: Optional<Order?>, orderType: Optional<Order.Type?>): Optional<Order.Type?> {
        return pickEditableOrderType(order, orderType)
    }

    /**
     * Returns the type of the given order (or the fallback order type) if it supports editing.
     */
    private fun pickEditableOrderType(
        order: Optional<Order?>,
        orderType: Optional<Order.Type?>
    ): Optional<Order.Type?> {
        // When order holds nothing, orderType is used instead.
        val desiredOrderType = order.getOrNull()?.type
            ?: orderType.getOrNull()
        // If both candidates are missing, the result is empty too.
        val type = if (desiredOrderType?.isEditSupported == true) {
            desiredOrderType
        } else {
            null
        }
        return Optional.ofNullable(type)
    }
}
