package app.instrument

import com.miralio.terminal.connection.utils.clearIndex
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

/**
 * Tradable instrument.
 *
 * @property symbol  Symbol.
 * @property digits  Decimal digits.
 * @property international Display name; falls back to one derived from [symbol] when null.
 * @property description Description.
 * @property contractSize Contract size.
 * @property volumeMin Minimum volume.
 */
public data class Instrument(
    val symbol: String,
    val digits: Int,
    val international: String?,
    val category: AccountDetails?,
    val contractSize: Double,
    val description: String?,
    val calcMode: CalcMode,
    val tradeMode: TradeMode,
    val baseCurrency: String,
    val quoteCurrency: String,
    val execMode: FormState,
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
    val initialMargin: Double,
    val convertProfit: ConvertMode?,
) : Serializable {

    /** Display name: [international], or one derived from [symbol] when missing. */
    val displayName: String = international ?: symbol.clearIndex().toSymbolFormat()

    /** Whether both the trade mode and the calc mode are defined. */
    public val isTradable: Boolean = tradeMode != TradeMode.Undefined && calcMode != CalcMode.Undefined

    /** True for no-leverage forex, or for CFDs with zero initial margin. */
    public fun hasNoMargin(): Boolean =
        calcMode == CalcMode.ForexNoLeverage ||
            (calcMode == CalcMode.Cfd && initialMargin == 0.0)

    /** Size of one pip: ten times the smallest price step for [digits]. */
    val pipSize: Double
        get() = BigDecimal(10.0.pow(-digits.toDouble()).toString())
            .setScale(digits, RoundingMode.HALF_EVEN)
            .toDouble() * 10.0

    /** Whether the symbol, the display name or the description contains [query], ignoring case. */
    public fun matchesQuery(query: String): Boolean {
        // A null description never matches, because the nullable result is compared with true. The
        // symbol is tested without its index (clearIndex), not as the raw symbol
        // field. displayName may itself come from the symbol, so a symbol hit can match twice.
        // That is harmless, since the checks are only ORed together.
        return symbol.clearIndex().contains(query, ignoreCase = true) ||
            displayName.contains(query, ignoreCase = true) ||
            description?.contains(query, ignoreCase = true) == true
    }
}
