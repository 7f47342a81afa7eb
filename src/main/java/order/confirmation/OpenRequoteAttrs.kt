/*
 * Order type, symbol, price digits, price source and the accept and reject callbacks for an open
 * requote.
 */
package order.confirmation

import app.order.ActionLambda
import app.factories2.FactoryProviderLambda
import tasks3.s_2
import com.miralio.terminal.connection.model.Order

internal data class OpenRequoteAttrs(
    val type: Order.Type,
    val symbol: String,
    val digits: Int,
    val price: s_2,
    val onAccept: ActionLambda,
    val onReject: FactoryProviderLambda,
)
