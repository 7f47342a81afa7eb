/*
 * Navigation arguments for the order edit screen, keyed by a ticket number.
 */
package app.orderedit

import analytics4.Origin
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams

data class Args(
    val ticket: Long,
    val symbol: String?,
    val params: OrderEditParams?,
    val navigationEnabled: Boolean,
    val expanded: Boolean,
    val origin: Origin,
)
