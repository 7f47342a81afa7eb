package calculator

import app.instrument.OrderType
import app.theme5.ResourceText

/**
 * Pairs a resource-text name with the order type it labels.
 */
data class OrderTypeState(
        val name: ResourceText,
        val type: OrderType
)
