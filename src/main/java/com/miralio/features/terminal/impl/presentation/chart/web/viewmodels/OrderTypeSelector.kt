/*
 * Chooses an order type that supports editing.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order

internal object OrderTypeSelector {
    operator fun invoke(order: Optional<Order>, orderType: Optional<Order.Type>): Optional<Order.Type> {
        // The order's own type takes priority over orderType. If that type fails isEditSupported,
        // the result is empty, with no fallback to orderType.
        val supported = (order.getOrNull()?.type ?: orderType.getOrNull())
            ?.takeIf { it.isEditSupported() }

        return Optional.ofNullable(supported)
    }
}
