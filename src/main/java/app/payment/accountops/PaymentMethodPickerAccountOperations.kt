/*
 * Sends deposits and transfers through tab navigation and hands history and withdrawal straight to
 * the wrapped PaymentMethodAccountOperations. The deposit and transfer tabs receive command
 * objects that capture this instance and the account.
 */
package app.payment.accountops

import account4.AccountModel
import analytics4.Origin
import callbacks.RouteCallback
import commands.RouteCommand
import app.coroutines6.AccountRepository
import tabs.Router
import app.payment2.PaymentNavigationHolder

class PaymentMethodPickerAccountOperations(
    val cryptoWalletRouter: PaymentNavigationHolder,
    val accountOperationsRouter: PaymentMethodAccountOperations,
    val tabRouter: Router
) : AccountRepository {

    override fun openHistory(account: AccountModel) {
        accountOperationsRouter.openHistory(account)
    }

    override fun openDeposit(account: AccountModel, origin: Origin) {
        // Deposit also passes the origin into the route command; transfer carries only the
        // account.
        tabRouter.openTab("PAYMENT_METHOD_PICKER", RouteCommand(this, account, origin, 27))
    }

    override fun openTransfer(account: AccountModel) {
        tabRouter.openTab("OPEN_TRANSFER", RouteCallback(2, this, account))
    }

    override suspend fun openWithdrawal(account: AccountModel) {
        accountOperationsRouter.openWithdrawal(account)
    }
}
