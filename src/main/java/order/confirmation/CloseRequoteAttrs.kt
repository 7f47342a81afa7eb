/*
 * Bundles the order, optional volume, quote, profit, hiding state, price digits, currency and
 * confirm callback for a close requote.
 */
package order.confirmation

import app.dispatch.DispatchLambda2
import app.async.x1_2
import com.miralio.terminal.connection.model.Order

internal data class CloseRequoteAttrs(
    val order: Order,
    val volume: Double?,
    val quote: x1_2,
    val profit: j22.j,
    val isProfitHidden: x1_2,
    val digits: Int,
    val currency: String,
    val onConfirm: DispatchLambda2,
)
