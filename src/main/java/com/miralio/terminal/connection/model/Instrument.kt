/*
 * Describes one tradable instrument's fixed specification and derives values from it: a display
 * name, whether its trade and calculation modes are both known, whether its margin is fixed, and
 * its price steps as point, pip and stop-level distance. It is Serializable, so it can be passed
 * around whole, and createEmpty builds a placeholder made of blank strings, zeros and default
 * modes.
 */
package com.miralio.terminal.connection.model

import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.utils.clearIndex
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

data class Instrument(
    val symbol: String,
    val digits: Int,
    val international: String?,
    val category: Category?,
    val contractSize: Double,
    val description: String?,
    val calcMode: CalcMode,
    val tradeMode: TradeMode,
    val baseCurrency: String,
    val quoteCurrency: String,
    val execMode: ExecMode,
    val symbolGroup: String,
    val stopLevel: Int,
    val volumeMin: Double,
    val volumeMax: Double,
    val volumeStep: Double,
    val hedgedMargin: Double,
    val swapLong: Double,
    val swapShort: Double,
    val initialMarginRateBuy: Double,
    val initialMarginRateSell: Double,
    val initialMargin: Double
) : Serializable {

    /**
     * Uses international when it is non-null, otherwise the symbol passed through clearIndex.
     */
    val name: String = international ?: symbol.clearIndex()
    val isSupported: Boolean =
        tradeMode != TradeMode.Undefined && calcMode != CalcMode.Undefined
    val hasFixedMargin: Boolean
        get() = calcMode == CalcMode.ForexNoLeverage
            || (calcMode == CalcMode.Cfd && initialMargin == 0.0)
    /**
     * Ten points, e.g. 0.0001 when digits is 5.
     */
    val pipSize: Double
        get() = pointSize * 10
    val pointSize: Double
        get() {
            val value10 = 10.0
            val power = -digits.toDouble()
            // Building from the double's string and scaling to digits trims binary noise: digits 5
            // gives 1.0E-5, which becomes 0.00001.
            return BigDecimal(value10.pow(power).toString())
                .setScale(digits, RoundingMode.HALF_EVEN)
                .toDouble()
        }

    /**
     * Converts the stop level from points to a price distance, e.g. 30 with digits 5 gives 0.0003.
     */
    val stopLevelValue: Double get() = stopLevel / 10.0.pow(digits)

    fun isQuoteCurrency(currency: String): Boolean {
        // The comparison ignores case.
        return quoteCurrency.equals(currency, true)
    }

    companion object {
        fun createEmpty(): Instrument {
            return Instrument(
                "", 0, null, null, 0.0, null,
                CalcMode.Cfd, TradeMode.Regular, "", "",
                ExecMode.Market, "", 0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0
            )
        }
    }

}
