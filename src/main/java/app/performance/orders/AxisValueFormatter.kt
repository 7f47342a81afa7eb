/*
 * Turns chart axis values into labels in one of three styles, picked by the constructor's type.
 */
package app.performance.orders

import app.format2.FloatFormatter
import app.theme5.Formatters
import com.miralio.core.utils.toTradingVolumeFormat

class AxisValueFormatter(val type: Int) : FloatFormatter() {

    override fun format(value: Float): String {
        when (type) {
            0 -> {
                // Truncates toward zero: 3.9 gives "3" and -2.7 gives "-2".
                return value.toInt().toString()
            }
            1 -> {
                // Also true for -0f, so it too prints "0".
                if (value == 0f) {
                    return "0"
                } else {
                    return Formatters.formatNumber(value.toDouble())
                }
            }
            else -> {
                return value.toTradingVolumeFormat()
            }
        }
    }
}
