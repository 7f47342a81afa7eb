/*
 * Filters input for a numeric field, in two variants picked by constructor argument order. The
 * regex constructor gives variant 0, which checks raw text. It either accepts the text, by writing
 * it to snapshotVersion and reporting its parsed number, or drops it without any report. The
 * valueState constructor gives variant 1, which clamps a Double into minValue..maxValue, reports
 * it and returns it.
 */
package app.flow.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.math.BigDecimal

class InputValidator private constructor(
    private val variant : Int, private val minValue : Double, private val maxValue : Double,
    private val onValueChange : (Double?) -> Unit,
    private val valueState : State<BigDecimal?>?,
    private val snapshotVersion : MutableState<Any?>,
    private val regex : Regex?,
) : (Any?) -> Any? {
    constructor(
        regex : Regex, onValueChange : (Double?) -> Unit, minValue : Double, maxValue : Double, snapshotVersion : MutableState<Any?>
    ) : this(
        0,
        minValue,
        maxValue,
        onValueChange,
        null,
        snapshotVersion,
        regex
    )

    constructor(
        minValue : Double, maxValue : Double, onValueChange : (Double?) -> Unit, valueState : State<BigDecimal?>, snapshotVersion : MutableState<Any?>
    ) : this(
        1,
        minValue,
        maxValue,
        onValueChange,
        valueState,
        snapshotVersion,
        null
    )


    override fun invoke(param : Any?) : Any? {
        when (variant) {
            0 -> {
                var data0 = param as String
                // With a range of 0..100, "42" is accepted and reports 42.0, while "150" is
                // dropped even if the regex admits it. Text the regex admits that does not parse
                // reports null, and empty text clears the field with null.
                if (data0.isNotEmpty() && data0.matches(regex!!)) {
                    val numValue = data0.toDoubleOrNull()
                    if(numValue!=null) {
                        if(numValue in minValue..maxValue) {
                            snapshotVersion.value = data0
                            onValueChange(data0.toDoubleOrNull())
                        }
                    } else {
                        snapshotVersion.value = data0
                        onValueChange(data0.toDoubleOrNull())
                    }
                } else if (data0.isEmpty()) {
                    snapshotVersion.value = data0
                    onValueChange(data0.toDoubleOrNull())
                }
                return Unit
            }
            else -> {
                var data0 = param as Double?
                val newState = data0?.let { it.coerceIn(minValue, maxValue) }
                val newValue = valueState!!.value
                val converted = newValue?.toDouble()
                snapshotVersion.value = converted
                onValueChange(newState)
                return newState
            }
        }
    }
}
