/*
 * Implements price alert navigation: the instruments dialog is shown through the weakly held
 * FragmentManager, while new alert and alert detail screens are pushed on the app navigator under
 * transition names built from fixed keys.
 */
package app.ui.alerts2

import androidx.fragment.app.FragmentManager
import analytics4.Origin
import app.compose5.UiHelpers
import app.featureflags.PopupFragmentFactory
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog

public class PriceAlertNavigator(
    val router: AlertRouter
) : AlertNavigation {
    override fun openInstrumentsDialog() {
        val instrumentsDialogHolder = router.externalRouter
        val dialogRef = instrumentsDialogHolder.dialogRef
        val fragmentManager: FragmentManager? = dialogRef.get()
        // If the reference was never set or its FragmentManager has been collected, the call
        // silently does nothing.
        if (fragmentManager != null) {
            val instrumentsDialog1 = InstrumentsDialog()
            instrumentsDialog1.show(fragmentManager, null)
        }
    }

    override fun openNewPriceAlert(symbol: String, origin: Origin) {
        val router1 = router.router
        val transitionXName = UiHelpers.transitionXName("NEW_PRICE_ALERT")
        val factory = PopupFragmentFactory(symbol, origin, false, 4)
        router1.navigateTo(transitionXName, factory)
    }

    /**
     * Kind 0 makes AlertScreenFactory build the details dialog with id and origin as its
     * arguments.
     */
    override fun openPriceAlertDetails(id: String, origin: Origin) {
        router.router.navigateTo(
            UiHelpers.transitionXName("PRICE_ALERT_DETAILS"),
            AlertScreenFactory(id, origin, 0)
        )
    }
}
