/*
 * Finishes a demo payment flow. It logs an analytics event for withdrawals only, starts a
 * background account refresh, then clears navigation and opens the demo invoice screen with the
 * account number, payment type and amount. Every collaborator is reached through the presenter.
 */
package app.talvavik

import account4.AccountModel
import analytics4.EventSink
import analytics4.Event
import app.functional2.Action
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import kotlinx.coroutines.launch

/**
 * Demo withdrawal runnable
 *
 * @property presenter        [TalvaVikPresenter] instance
 * @property amount           Transaction amount
 * @property account          [AccountModel] instance
 * @property accountNumber    Account number
 */
class DemoWithdrawalRunnable(
    private val presenter: TalvaVikPresenter,
    private val amount: Double,
    private val account: AccountModel,
    private val accountNumber: String
) : Action {
    override fun run() {
        with(presenter) {
            // Deposits log nothing, while withdrawals report the amount and the account's
            // currency.
            when (paymentType) {
                PaymentType.DEPOSIT -> Unit
                // The cast expects the delegate's eventSink to be an EventSink and throws
                // ClassCastException otherwise.
                PaymentType.WITHDRAWAL -> account.let {
                    (paymentAnalytics.eventSink as EventSink).send(
                        Event(
                            "demo_acc_withdrawn",
                            mapOf(
                                "amount" to amount.toString(),
                                "currency" to it.currency
                            )
                        )
                    )
                }
            }
            // Refresh the accounts in the background
            updateAccountsAsyncUseCase.scope.launch { updateAccountsAsyncUseCase.updateAccounts() }
            // Order matters here: the stack is cleared before the invoice screen is opened, not
            // after.
            router.clearStack()
            // Inside with(presenter), a bare accountNumber would resolve to the presenter's, so
            // the qualifier picks this runnable's. The paymentType passed here is the presenter's.
            router.openScreen(
                "DEMO_INVOICE",
                TalvaVikFragmentCreator(this@DemoWithdrawalRunnable.accountNumber, paymentType, amount)
            )
        }
    }
}
