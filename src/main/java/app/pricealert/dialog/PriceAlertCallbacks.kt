/*
 * One-argument callback for NewPriceAlertDialog whose action depends on selector: 0 writes an
 * ExpirationPeriodModel's period to the view model, 1 updates the price context from a Double, 2
 * reacts to bottom sheet state codes, and any other value inflates the buttons layout into a
 * ViewGroup and stores its binding on the dialog. The argument's type must match the selector or
 * the cast throws. The last branch returns the inflated root; the others return Unit.
 */
package app.pricealert.dialog

import android.view.ViewGroup
import android.widget.LinearLayout
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import app.pricealerts.binding.ButtonsBinding
import app.pricealert.model2.ExpirationPeriodModel
import viewutils.UiHelpers

internal class PriceAlertCallbacks(
        private val dialog: NewPriceAlertDialog,
        private val selector: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when(selector) {
            0 -> {
                val model = p1 as ExpirationPeriodModel
                val viewModel = dialog.viewModel
                viewModel.expirationPeriod.value = model.period
                Unit
            }
            1 -> {
                val p = p1 as Double?
                val viewModel = dialog.viewModel
                if (p != null) {
                    // A null price is ignored and the price context keeps its current value.
                    viewModel.priceAlertPriceContext.update(p)
                }
                Unit
            }
            2 -> {
                // Bottom sheet state changes
                when(p1 as Int) {
                    // Read as BottomSheetBehavior states, 3 is expanded and 4 collapsed; 5,
                    // hidden, sends result 0. Any other code changes nothing.
                    3 -> dialog.viewModel.enabled.value = true
                    4 -> dialog.viewModel.enabled.value = false
                    5 -> dialog.sendResult(0)
                }
                Unit
            }
            else -> {
                val viewGroup = p1 as ViewGroup
                val layoutInflater = dialog.layoutInflater
                // Inflating against viewGroup without attaching gives the view that parent's
                // layout params; addView then attaches it.
                val v = layoutInflater.inflate(R.layout.layout_new_price_alerts_buttons, viewGroup, false)
                viewGroup.addView(v)
                val root = v as LinearLayout
                // The cancel button is checked first, so with both missing the exception names
                // cancelButton.
                val cancelButton = UiHelpers.findChildView(v, R.id.cancelButton) as TextButton?
                if (cancelButton != null) {
                    val confirmButton = UiHelpers.findChildView(v, R.id.confirmButton) as TextButton?
                    if (confirmButton != null) {
                        // The binding is stored on the dialog before the root is returned, so it
                        // is set once the view is in place.
                        dialog.buttonsBinding = ButtonsBinding(root, cancelButton, confirmButton, 1)
                        return root
                    } else {
                        val resourceName = v.resources.getResourceName(R.id.confirmButton)
                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                    }
                } else {
                    val resourceName = v.resources.getResourceName(R.id.cancelButton)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
            }
        }
    }
}
