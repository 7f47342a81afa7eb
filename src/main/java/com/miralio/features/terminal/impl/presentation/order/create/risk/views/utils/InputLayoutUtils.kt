/*
 * Extension helpers that bind risk-field state models to an InputLayout: numeric limits and step,
 * the keyboard values bar, the bottom info text and colour, the hint, and an optional mode chooser
 * shown as a popup menu. setFieldParams drives the others, calling initKeyboardValuesBar and, when
 * a mode state exists, wiring showFieldModesMenu to type clicks.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.views.utils

import android.view.Gravity
import androidx.appcompat.widget.PopupMenu
import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.presentation.commons.utils.initProgressiveValuesBar
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldInfoState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldModeState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldParamsState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ValuesBarState

fun InputLayout.setFieldParams(params: FieldParamsState, keyboardValuesBar: KeyboardValuesBar) {
    with(params) {
        // The listener is cleared before the new default, limits and bar are applied, so those
        // writes do not reach the previous onValueChange; it is reattached once setup is done.
        setOnValueChangeListener(null)
        setDefaultValue(defaultValue)
        setDecimalSize(digits)
        inputView.setParams(min, max, step, initValue)
        initKeyboardValuesBar(keyboardValuesBar, valuesBarState)
        setOnValueChangeListener { onValueChange(it) }

        modeState?.let { state ->
            setTypeCaption(state.name.getString(context))
            setTypeClickListener { showFieldModesMenu(state) }
        } ?: run {
            setTypeClickListener(null)
        }
    }
}

fun InputLayout.setInfoState(state: FieldInfoState) {
    with(state) {
        setBottomText(text.getString(context))
        setBottomTextColor(color.getColor(context))
    }
}

fun InputLayout.setHint(text: Text?) {
    setHint(text?.getString(context))
}

fun InputLayout.initKeyboardValuesBar(keyboardValuesBar: KeyboardValuesBar, barState: ValuesBarState) {
    inputView.initProgressiveValuesBar(
        keyboardValuesBar,
        barState.step,
        barState.digits,
        barState.min,
        barState.max,
        barState.valueRate
    )
}

fun InputLayout.showFieldModesMenu(state: FieldModeState) {
    val menu = PopupMenu(context, inputView, Gravity.END)

    state.items.forEach { mode ->
        menu.menu.add(mode.name.getString(context)).setOnMenuItemClickListener {
            mode.onSelect()
            true
        }
    }

    menu.show()
}
