/*
 * Handles the "show_close_result" action by deferring its work until the buffer dispatches an
 * AccountsAction carrying the account list. The suspend check then runs in a fixed order: it reads
 * the rate-us experiment group, stops on a zero ticket or a missing account, and asks for an app
 * rating after a profitable close in group A. It then goes on only if the demo tutorial was
 * started and the profile has no deposit. If the closed account is a demo account, it connects the
 * terminal to it and replaces any open close-result dialog with a new one for that ticket.
 */
package closeresult2

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import account4.AccountModel
import analytics4.Origin
import app.common.events.ProfileManager
import app.connection.AppConnectionManager
import app.order.collectGatewayValue
import app.brivitec.RalsaRexDependencies
import app.session2.ExperimentKey
import app.session2.SessionStore
import actions.AccountsAction
import actions.ActionEvent
import actions.ActionHandler
import actions.ActionRequest
import actions.buffer.PendingActionDispatcher
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import di.services.CloseResultDialogFactory
import ralsarex.theme.RalsaRexTheme
import rateapp2.RateAppChecker

class CloseResultDisplayer(
    private val rateAppOpener: RateAppChecker,
    private val experimentManager: SessionStore,
    private val jalnoLio: RalsaRexDependencies,
    private val profileManager: ProfileManager,
    private val terminal: AppConnectionManager,
    private val ralsaRexFragmentHost: RalsaRexTheme,
    private val closeResultDialogFactory: CloseResultDialogFactory
) : ActionHandler("show_close_result") {

    /**
     * Registration only queues the work, so the check runs once the account list needed for
     * matching is available.
     */
    override fun collectActions(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
        actionsBuffer.enqueueActionForEvent(AccountsAction::class) { action ->
            showCloseResultIfNeeded(arguments.event, action.accounts)
        }
    }

    private suspend fun showCloseResultIfNeeded(
        event: ActionEvent,
        terminalAccounts: List<AccountModel>
    ) {
        val experiment = experimentManager.saveToken(ExperimentKey.RATE_US_POPUP)
        // Only the "a" group of the rate-us experiment gets the rate prompt
        val isGroupA = experiment.value?.lowercase() == "a"

        val profitValue = event.params["profit"] as Double
        val ticket = event.params["ticket"] as Long

        // A zero ticket ends the check before any rating prompt is shown.
        if (ticket == 0L) {
            return
        }

        val number = event.params["account"]?.toString() ?: return
        // The profit must be strictly positive, so a close at 0.0 never triggers the prompt.
        if (profitValue > 0.0 && isGroupA) {
            rateAppOpener.showRateAppIfNeeded()
        }
        // If the flag is absent it reads as false, and everything below is skipped.
        val isStarted =
            jalnoLio.presenter.preferences.sharedPreferences.getBoolean(
                "demo_tutorial_started",
                false
            )
        if (!isStarted) {
            return
        }

        val profile = profileManager.collectGatewayValue()
        if (profile.hasDeposit) {
            return
        }

        // This yields null when no account has that number or the match is a real account, so only
        // demo accounts get the dialog.
        val account = terminalAccounts.firstOrNull { it.number == number }?.takeIf { !it.isReal }
        if (account != null) {
            terminal.connect((account))

            // Any dialog already shown under the same tag is dismissed first, so two close-result
            // dialogs never stack.
            ralsaRexFragmentHost.findRalsaRexFragment()?.childFragmentManager
                ?.findFragmentByTag("close_result")?.let { (it as? DialogFragment)?.dismiss() }

            val tag = "close_result"
            val dialog = CloseResultDialog()
            // The dialog receives the ticket through its arguments bundle under the key "ticket".
            dialog.arguments = Bundle().apply { putLong("ticket", ticket) }
            ralsaRexFragmentHost.showFragmentDialog(dialog, tag)
        }
    }
}
