/*
 * Profit source, hiding state, swap, currency and optional loss-warning data.
 */
package order.confirmation

import app.async.x1_2

internal data class ProfitModel(
    val profit: j22.j,
    val isHidden: x1_2,
    val swap: Double,
    val currency: String,
    val lossWarningModel: Any? = null,
)
