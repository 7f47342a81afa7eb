/*
 * Focus listener for a numeric field that normalises the value when focus is gained or lost.
 * wasFocused holds the last focus state seen, so the value logic runs only when that state
 * changes. Meanwhile, onFocusChange is handed a fresh ValueCallbackRef on every focused event.
 */
package app.flow.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import app.compose.callbacks.ValueCallbackRef
import java.math.BigDecimal

class FocusChangeHandler(
    private val onFocusChange : (ValueCallbackRef) -> Unit, private val allowNull : Boolean,
    private val onValueChange : (Double?) -> Double?, private val defaultValue : Double,
    private val wasFocused : MutableState<Boolean>,
    private val valueState : State<BigDecimal?>,
    private val numericState : MutableState<Double?>
) :
    (FocusState) -> Unit {
    override fun invoke(focusState : FocusState) {
        if (focusState.isFocused) onFocusChange(ValueCallbackRef(13, onValueChange))
        if (wasFocused.value != focusState.isFocused) {
            if (!focusState.isFocused) {
                // On losing focus with an empty field where nulls are not allowed, numericState is
                // written back, or defaultValue if numericState is also null. Otherwise the
                // current value is reported again, and it may be null.
                if (!allowNull && valueState.value == null) {
                    onValueChange(numericState.value ?: defaultValue)
                } else {
                    onValueChange(valueState.value?.toDouble())
                }
            } else {
                // при получении фокуса при пустом поле ставим дефолтное значение
                if (valueState.value == null) onValueChange(defaultValue)
            }
            wasFocused.value = focusState.isFocused
        }
    }
}
