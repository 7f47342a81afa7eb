package app.talvavik

import account3.PaymentUseCase
import account4.AccountModel
import analytics4.Origin
import app.handlers2.MultiRoleDelegate
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import app.usecase.UpdateAccountsAsyncUseCase
import app.wrapper.ScopeFactory
import base.ClassContainer
import com.miralio.navigation.api.Router
import subjects.Clock

/**
 * Demo invoice presenter
 *
 * @property router                      [Router] instance
 * @property accountNumber               Account number
 * @property paymentType                 Payment type
 * @property origin                      Analytics origin
 * @property changeDemoBalance           [PaymentUseCase] instance
 * @property getAccount                  [PaymentUseCase] instance
 * @property updateAccountsAsyncUseCase  [UpdateAccountsAsyncUseCase] instance
 * @property schedulersProvider          [ScopeFactory] instance
 * @property paymentAnalytics            [MultiRoleDelegate] instance
 */
class TalvaVikPresenter(
    val router: Router,
    val accountNumber: String,
    val paymentType: PaymentType,
    val origin: Origin,
    val changeDemoBalance: PaymentUseCase,
    val getAccount: PaymentUseCase,
    val updateAccountsAsyncUseCase: UpdateAccountsAsyncUseCase,
    val schedulersProvider: ScopeFactory,
    val paymentAnalytics: MultiRoleDelegate
) : ClassContainer() {
    val resultSubject: Clock = Clock();

    /**
     * Upper bound for the amount: deposits are capped at a fixed 10 billion, withdrawals at
     * available funds.
     */
    fun calculateLimit(account: AccountModel): Double {
        // This when must be exhaustive, so a new PaymentType value needs a branch here.
        return when (paymentType) {
            PaymentType.DEPOSIT -> 10_000_000_000.0
            // Crypto and partner groups are limited by balance; every other group by equity.
            PaymentType.WITHDRAWAL -> when (account.group) {
                "crypto", "partner" -> account.balance
                else -> account.equity
            }
        }
    }
}
