/*
 * Runs when one of the two MT4 confirmation dialog buttons is tapped, and caseIndex picks the
 * path. Case 0 dismisses the dialog, tracks CreateMt5, closes the terminal router and opens
 * account creation. Any other value dismisses the dialog, tracks OpenMt4App and hands further work
 * to the presenter's scope.
 */
package app.navigation14

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import analytics4.Origin
import app.analytics6.AnalyticsEvent
import app.order.ActionLambda
import dialogs.ThemedDialog
import account.create2.CreateNewAccountEnterOption
import newaccount.DefaultOptions
import newaccount.EntryOptions
import trading.EventType
import trading.TradingOrigin

/** caseIndex 0 creates an MT5 account, any other value opens the MT4 app. */
class ConfirmationButtonAction(
    val dialog: ThemedDialog,
    val presenter: TradingNavigationCoordinator,
    val origin: Origin,
    val account: AccountModel,
    val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                dialog.dismiss()
                presenter.appAnalytics.track(AnalyticsEvent(EventType.CreateMt5, origin))
                // The router is closed before openCreateAccount runs, and this order is the same
                // for real and non-real accounts.
                presenter.terminalNavigator.router.close()
                // Real accounts pass DefaultOptions.DEFAULT and call normalized() on the option.
                // Other accounts pass EntryOptions.DEFAULT without normalizing. Both use
                // TradingOrigin.DEFAULT and Platform.Unknown.
                if (account.isReal) {
                    presenter.createNewAccountNavigator.openCreateAccount(
                        CreateNewAccountEnterOption(
                            origin = TradingOrigin.DEFAULT,
                            tradingMode = DefaultOptions.DEFAULT,
                            requestedPlatform = Platform.Unknown,
                        ).normalized(),
                    )
                } else {
                    presenter.createNewAccountNavigator.openCreateAccount(
                        CreateNewAccountEnterOption(
                            origin = TradingOrigin.DEFAULT,
                            tradingMode = EntryOptions.DEFAULT,
                            requestedPlatform = Platform.Unknown,
                        ),
                    )
                }
            }

            else -> {
                // Dismissal and tracking run at once, before anything is launched, so they do not
                // depend on the launched action.
                dialog.dismiss()
                presenter.appAnalytics.track(AnalyticsEvent(EventType.OpenMt4App, origin))
                // The rest of the work is passed to launchInScope as an ActionLambda that holds
                // the presenter and this account.
                presenter.launchInScope(ActionLambda(9, presenter, account))
            }
        }
    }

}
