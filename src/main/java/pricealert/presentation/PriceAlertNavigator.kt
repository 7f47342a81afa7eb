/*
 * Carries out the price-alert navigation actions on top of one host InstrumentPriceAlertsDialog.
 * The instruments picker is shown as a child of that host. The new-alert and alert-details dialogs
 * go through the host's parent fragment manager, and the host is then dismissed, so the new dialog
 * replaces it instead of stacking inside it.
 */
package pricealert.presentation

import analytics4.Origin
import androidx.core.os.bundleOf
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog
import pricealert.navigation.PriceAlertActions
import watchlist.instruments.InstrumentsDialogFactory

internal
class PriceAlertNavigator(
    private val dialog: InstrumentPriceAlertsDialog,
    private val instrumentsDialogFactory: InstrumentsDialogFactory
) : PriceAlertActions {

    override fun openInstrumentsDialog() {
        // This local name shadows the host field, so the host is reached as this.dialog below.
        val dialog = InstrumentsDialog()
        dialog.show(this.dialog.childFragmentManager, null)
    }

    override fun openNewPriceAlert(symbol: String, origin: Origin) {
        // Does nothing when the host is not added, because its parentFragmentManager can only be
        // used while it is attached.
        if (dialog.isAdded) {
            NewPriceAlertDialog().apply {
                arguments = bundleOf(
                    "symbol" to symbol,
                    "origin" to origin,
                    "header" to false
                )
            }
                .show(dialog.parentFragmentManager, null)

            dialog.dismiss()
        }
    }

    override fun openPriceAlertDetails(id: String, origin: Origin) {
        if (dialog.isAdded) {
            PriceAlertDetailsDialog().apply {
                arguments = bundleOf(
                    "id" to id,
                    "origin" to origin
                )
            }
                .show(dialog.parentFragmentManager, null)

            dialog.dismiss()
        }
    }
}
