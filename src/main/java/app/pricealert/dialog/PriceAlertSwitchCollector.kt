/*
 * Writes Boolean emissions to the same dialog, using the same pattern where invoke makes a copy
 * holding the value. Case 0 syncs the settings switch with the value, moves the bottom sheet to
 * the matching state and replaces the sheet callback. Any other index shows or hides the note
 * limit view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pricealert.dialog

import android.view.View
import app.openorder.dialog.DialogSheetCallback
import app.pricealerts.binding.DialogNewPriceAlertBinding
import app.theme5.hideKeyboard
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog

class PriceAlertSwitchCollector(
    private val dialog: NewPriceAlertDialog,
    private val caseIndex: Int
) {
    private var checked: Boolean = false

    // A fresh collector of the same kind bound to one emitted value
    fun create(value: Boolean): PriceAlertSwitchCollector {
        val collector = PriceAlertSwitchCollector(dialog, caseIndex)
        collector.checked = value
        return collector
    }

    operator fun invoke(value: Boolean) {
        create(value).invokeSuspend(Unit)
    }

    @Suppress("NAME_SHADOWING")
    fun invokeSuspend(result: Any?) {
        when (caseIndex) {
            0 -> {
            result.throwOnFailure()
            val binding = dialog.requireBinding as DialogNewPriceAlertBinding
            with(binding.settingsSwitchView) {
                // The listener is detached while the state is set from the emitted value, so that
                // change does not reach PriceAlertCheckedListener and echo back as user input.
                setOnCheckedChangeListener(null)
                setChecked(checked)
                val listener = PriceAlertCheckedListener(dialog, 1)
                setOnCheckedChangeListener(listener)
                val controller = dialog.dialogController
                // The callback stored by the previous run is removed from W before the state
                // changes. The new one is registered and stored afterwards, so this code keeps at
                // most one callback attached.
                if (controller != null) {
                    dialog.bottomSheetBehavior.W.remove(controller)
                }
                // 3 expands the sheet, 4 collapses it
                dialog.bottomSheetBehavior.L(if (checked) 3 else 4)
                val behavior = dialog.bottomSheetBehavior
                val cb = PriceAlertCallbacks(dialog, 2)
                val bottomSheetCallback = DialogSheetCallback(4, cb)
                behavior.w(bottomSheetCallback)
                dialog.dialogController = bottomSheetCallback
                // The keyboard is hidden only when the value is false, using the focused view of
                // O(). If nothing has focus, nothing is done.
                if (!checked) {
                    val current = dialog.O().currentFocus
                    if (current != null) {
                        hideKeyboard(current)
                    }
                }
            }
                return
            }
            else -> {
            result.throwOnFailure()
            val binding = dialog.requireBinding as DialogNewPriceAlertBinding
            // False uses GONE rather than INVISIBLE, so the hidden view takes no space.
            binding.noteLimitView.setVisibility(if (checked) View.VISIBLE else View.GONE)
                return
            }
        }
    }
}
