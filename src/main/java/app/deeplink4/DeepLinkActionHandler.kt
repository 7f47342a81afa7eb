/*
 * Turns a widget event's JSON payload into an app action, choosing the behaviour by the
 * constructor's kind. With kind 0 it sends a payment or KYC action through the router's
 * navigators. With kind 1 it stores a shared url in the saved state of a flow screen's back stack
 * entry. Any other kind sets the session's account number and then launches an accounts refresh.
 * Everything it uses is read from the view model at call time, and as a suspend (MfpEvent) -> Unit
 * it can be passed wherever such a function is expected.
 */
package app.deeplink4

import kotlinx.coroutines.launch
import analytics4.UndefinedEvent
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow
import kyc.SupportUtils
import app.config.MfpEvent
import navigation.FlowScreen
import navigation.MainScreenEventFlow
import app.coroutines6.logDepositEvent
import app.coroutines6.logWithdrawalEvent
import share.ShareIntent
import unnamed.AppUtils

/**
 * Handles widget events for [viewModel]; [kind] selects the handled event type.
 */
class DeepLinkActionHandler(
    private val viewModel: DeepLinkViewModel,
    private val kind: Int
) : suspend (MfpEvent) -> Unit {

    override suspend fun invoke(event: MfpEvent) {
        when (kind) {
            // Payment and KYC actions
            0 -> {
                // The action is read at the top level of the payload, while account numbers are
                // looked up under its params object through getParam.
                val json = AppUtils.parseJsonObject(event.payload)
                val action = json.getString("action")
                // Falls back to destinationAccount only when getParam yields null; for example,
                // params {"destinationAccount":"A1"} gives "A1".
                val accountNumber = DeepLinkViewModel.getParam(json, "accountNumber")
                    ?: DeepLinkViewModel.getParam(json, "destinationAccount")
                val nav: MainScreenEventFlow = viewModel.router

                // Transfer, deposit and withdrawal do nothing without an account number, history
                // is called even with null, and unknown actions are ignored.
                when (action) {
                    "transfer" -> accountNumber?.let { nav.paymentNavigator.openTransfer(it) }
                    "deposit" -> accountNumber?.let { accNum ->
                        nav.paymentNavigator.logDepositEvent(
                            linkPaymentId = accNum,
                            origin = UndefinedEvent.UNDEFINED
                        )
                    }
                    "withdrawal" -> accountNumber?.let { accNum ->
                        nav.paymentNavigator.logWithdrawalEvent(accNum)
                    }
                    "history" -> nav.paymentNavigator.openHistory(accountNumber)
                    "kyc" -> SupportUtils.openKycWizard(
                        nav.kycWizardOpener,
                        UndefinedEvent.UNDEFINED,
                        "threshold_300",
                        null,
                        12
                    )
                    else -> {}
                }
            }
            // Hands a shared url over to the copy trading flow
            1 -> {
                val url = AppUtils.parseJsonObject(event.payload).getString("url")
                // The url is stored under the key SHARE_INTENT on the back stack entry found for
                // FlowScreen(RalvoVoFragmentFlow).
                viewModel.router.navigator.navController
                    .getBackStackEntry(FlowScreen(RalvoVoFragmentFlow))
                    .savedStateHandle
                    .set("SHARE_INTENT", ShareIntent(url, 12))
            }
            // Selects the account from the event and refreshes accounts
            else -> {
                val accountNumber = AppUtils.parseJsonObject(event.payload).getString("accountNumber")
                val selectAccountUseCase = viewModel.selectAccountUseCase
                // If currentScope() returns null, the account number is not set, but the refresh
                // below is still launched.
                selectAccountUseCase.userSessionProvider.currentScope()?.setAccountNumber(accountNumber)
                val updateAccounts = selectAccountUseCase.updateAccountsAsyncUseCase
                // The refresh runs in the use case's own scope, so invoke returns without waiting
                // for it to finish.
                updateAccounts.scope.launch(block = { updateAccounts.refresh() })
            }
        }
    }
}
