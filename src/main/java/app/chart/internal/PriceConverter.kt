/*
 * Formats a value as an instrument price. Index 0 accepts any Number, other indexes require a
 * Double, and a value of another type fails the cast.
 */
package app.chart.internal

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.toPriceFormat

class PriceConverter(
    val instrument: Instrument,
    val index: Int,
) : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        return when (index) {
            0 -> {
                val price = value as Number
                price.toPriceFormat(instrument)
            }

            else -> {
                val price = value as Double
                price.toPriceFormat(instrument)
            }
        }
    }
}
