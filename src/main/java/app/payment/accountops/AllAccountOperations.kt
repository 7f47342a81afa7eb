/*
 * Routes account operations to one of two routers. Deposits and transfers for a real account go
 * through the payment-method picker when the crypto wallet repository has a cached wallet, and
 * through the general payment-method router otherwise. History always goes to the general router.
 * Withdrawal first shows the passcode screen if the passcode has expired, stops if that screen
 * returns null or reports a logout, and then uses the general router.
 */
package app.payment.accountops

import account4.AccountModel
import analytics4.Origin
import app.coroutines6.AccountRepository
import app.passcode.PasscodeNavigator
import app.multi.MultiTypeHolder
import walletdata.CryptoWalletRepository
import app.repository.holder.RepositoryHolder

class AllAccountOperations(
    private val getCachedCryptoWallet: RepositoryHolder,
    private val hasPasscodeBeenSkippedUseCase: MultiTypeHolder,
    private val allMethodsAccountOperationsRouter: PaymentMethodAccountOperations,
    private val paymentMethodPickerAccountOperationsRouter: PaymentMethodPickerAccountOperations,
    private val passcodeNavigator: PasscodeNavigator
) : AccountRepository {

    override fun openHistory(account: AccountModel) {
        allMethodsAccountOperationsRouter.openHistory(account)
    }

    override fun openDeposit(account: AccountModel, origin: Origin) {
        return when {
            // The holder's repository is cast on every call, so a holder carrying another type
            // throws ClassCastException.
            account.isReal && (getCachedCryptoWallet.repository as CryptoWalletRepository).cachedWallet != null -> {
                paymentMethodPickerAccountOperationsRouter
            }

            else -> allMethodsAccountOperationsRouter
        }.openDeposit(account, origin)
    }

    override fun openTransfer(account: AccountModel) {
        return when {
            account.isReal && (getCachedCryptoWallet.repository as CryptoWalletRepository).cachedWallet != null -> {
                paymentMethodPickerAccountOperationsRouter
            }

            else -> allMethodsAccountOperationsRouter
        }.openTransfer(account)
    }

    override suspend fun openWithdrawal(account: AccountModel) {
        // When the passcode has not expired, the withdrawal opens straight away without the
        // passcode screen.
        if (hasPasscodeBeenSkippedUseCase.isPasscodeExpired()) {
            val result = passcodeNavigator.showPasscode()
            if (result == null || result.loggedOut) {
                return
            }
        }
        allMethodsAccountOperationsRouter.openWithdrawal(account)
    }
}
