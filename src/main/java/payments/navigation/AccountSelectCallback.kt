/*
 * Callable that opens the deposit flow for whichever account it receives, passing along its stored
 * analytics origin.
 */
package payments.navigation

import account4.AccountModel
import analytics4.Origin

class AccountSelectCallback(
    private val presenter: DepositPresenter,
    private val analyticsOrigin: Origin
) : (AccountModel) -> Unit {
    override fun invoke(account: AccountModel) {
        presenter.paymentNavigator.openDeposit(account, analyticsOrigin)
    }
}
