/*
 * Immutable trade order record with prices, volume, fees, profit, open and close times and an
 * optional close reason, plus one shared default.
 */
package account5

import com.miralio.android.pa.api.model.Order.CloseReason as CloseCause

data class Order(
    val ticket: Long,
    val type: Int,
    val price: Double,
    val volume: Double,
    val symbol: String,
    val sl: Double,
    val tp: Double,
    val comment: String,
    val commission: Double,
    val swap: Double,
    val profit: Double,
    val state: Int,
    val marginRate: Double,
    val openPrice: Double,
    val closePrice: Double,
    val openTime: Long,
    val closeTime: Long,
    val closeReason: CloseCause?
) {
    companion object {
        /**
         * Shared default order: every number is zero, both strings are empty and closeReason is
         * null, so equality cannot tell it from a real order holding those same values.
         */
        val EMPTY = Order(
            0,
            0,
            0.0,
            0.0,
            "",
            0.0,
            0.0,
            "",
            0.0,
            0.0,
            0.0,
            0,
            0.0,
            0.0,
            0.0,
            0,
            0,
            null
        )
    }
}
