/*
 * Increment callback for a numeric field: it adds step to the current value, or reports
 * defaultValue unchanged when the field is empty. Unlike DecrementAction, the sum is not rounded,
 * and step must be non-null once a value exists.
 */
package app.flow.coroutines

import androidx.compose.runtime.State
import java.math.BigDecimal

class IncrementAction(
    private val step : BigDecimal?, private val defaultValue : Double, private val onValueChange : (Double) -> Unit,
    private val valueState : State<BigDecimal?>
) :
    () -> Unit {
    override fun invoke() {
        val value = valueState.value
        val currentValue = when (value) {
            null -> defaultValue
            else -> value.add(step!!).toDouble()
        }
        onValueChange(currentValue)
    }
}
