/*
 * Pairs an Order.Type with the resource text that names it.
 */
package calculator

import com.miralio.terminal.connection.model.Order
import app.theme5.ResourceText

data class OrderTypeState(
        val name: ResourceText,
        val type: Order.Type
)
