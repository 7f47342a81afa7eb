/*
 * Handles two button clicks on the instrument price alerts dialog. One asks through a yes/no
 * dialog before alerts are removed, and the other replaces this dialog with a new price alert
 * dialog.
 */
package pricealert.ui

import android.view.View
import android.view.ViewGroup
import app.dialog.action.DialogDismissAction
import app.dispatch.DispatchLambda3
import bundles.BundleFactory
import com.miralio.android.pa.R
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import dialogs.StyledDialog
import ui.dialog.DialogView

// kind 0 asks for confirmation before the alerts are removed, any other kind opens a new price alert
class PriceAlertClickListener(
    val instrumentPriceAlertsDialog: InstrumentPriceAlertsDialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(instrumentPriceAlertsDialog) {
            when (kind) {
                0 -> {
                    // Kind 2 makes InstrumentAlertsAction launch the view model task, but here it
                    // is only wrapped and handed to the yes button's handler.
                    val removeAction = InstrumentAlertsAction(this, 2)
                    val dialogView = DialogView(requireContext())
                    val dialog = StyledDialog(dialogView.context, R.style.Widget_Dialog)
                    dialog.setContentView(
                        dialogView,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    // The dialog is shown before its message and buttons are filled in, so those
                    // land on a view already on screen.
                    dialog.show()
                    dialogView.setMessage(getString(R.string.price_alerts_view_remove_confirmation))
                    val yes = getString(R.string.button_yes)
                    val onYes = DispatchLambda3(20, dialog, removeAction)
                    val no = getString(R.string.button_no)
                    // The no button only dismisses the dialog through DialogDismissAction.
                    dialogView.setButtons(yes, onYes, no, DialogDismissAction(dialog, 2))
                }
                else -> {
                    val symbol = createArgs.symbol
                    val origin = createArgs.origin
                    val newAlertDialog = NewPriceAlertDialog()
                    // A header flag of false is passed along with the symbol and origin taken from
                    // createArgs.
                    newAlertDialog.arguments = BundleFactory.bundleOf(
                        Pair("symbol", symbol),
                        Pair("origin", origin),
                        Pair("header", false)
                    )
                    // The new dialog goes on the parent fragment manager, so dismissing this
                    // dialog right after does not take the new one down.
                    newAlertDialog.show(parentFragmentManager, null)
                    dismiss()
                }
            }
        }
    }
}
