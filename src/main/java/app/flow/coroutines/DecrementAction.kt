/*
 * Decrement callback for a numeric field: it subtracts step from the current BigDecimal and rounds
 * the result through AppUiUtils.formatDecimal at the given precision before reporting it.
 */
package app.flow.coroutines

import androidx.compose.runtime.State
import app.reflect.AppUiUtils
import java.math.BigDecimal

class DecrementAction(
    private val step : BigDecimal?, private val defaultValue : Double,
    private val onValueChange : (Double) -> Double?, private val precision : Int,
    private val valueState : State<BigDecimal?>
) :
    () -> Unit {
    override fun invoke() {
        // An empty value yields defaultValue itself, not defaultValue minus step. step!! throws if
        // step is null while a value is present.
        val currentValue = when (val value = valueState.value) {
            null -> defaultValue
            else -> value.subtract(step!!).toDouble()
        }
        onValueChange(AppUiUtils.formatDecimal(currentValue, precision).toDouble())
    }
}
