/*
 * Maps each account operation onto a PaymentNavigator call and passes the account number as the
 * account id. Deposit instead passes the whole account with the origin. Withdrawal also passes the
 * server type, and marks the account as crypto only when its group is exactly "crypto".
 */
package app.payment.accountops

import account4.AccountModel
import analytics4.Origin
import app.coroutines6.AccountRepository
import features.paymentmethod.flow.PaymentNavigator

class PaymentMethodAccountOperations(private val paymentNavigator: PaymentNavigator) : AccountRepository {

    override fun openHistory(account: AccountModel) {
        paymentNavigator.openHistory(accountId = account.number)
    }

    override fun openDeposit(account: AccountModel, origin: Origin) {
        paymentNavigator.openDeposit(
            account = account,
            origin = origin
        )
    }

    override fun openTransfer(account: AccountModel) {
        paymentNavigator.openTransfer(accountId = account.number)
    }

    override suspend fun openWithdrawal(account: AccountModel) {
        paymentNavigator.openWithdrawal(
            accountId = account.number,
            serverType = account.serverType,
            isCrypto = account.group == "crypto",
        )
    }
}
