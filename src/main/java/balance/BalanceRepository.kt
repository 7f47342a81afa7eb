/*
 * Holds a background coroutine scope and computes a wallet by summing balances from the crypto
 * accounts API.
 */
package balance

import account.create.CreateAccountErrorHandler
import account5.Money
import app.crypto.accounts.CryptoAccountsApi
import app.flow13.CoroutineDispatchers
import crypto.wallet.CryptoWallet
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal class BalanceRepository(
    dispatchers: CoroutineDispatchers,
    private val api: CryptoAccountsApi,
) : BalanceProvider {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other children, and the
     * error handler is given this repository.
     */
    @Volatile
    private var scope: CoroutineScope =
        CoroutineScope(dispatchers.background + SupervisorJob() + CreateAccountErrorHandler(this))

    @Volatile
    private var job: Job? = null

    @Volatile
    private var cache: CryptoWallet? = null

    /**
     * Returns null when the response is unsuccessful; otherwise it adds up every account's amount,
     * so accounts of 1.5 and 2.25 give a wallet of 3.75 USD, and no accounts give 0.0.
     */
    suspend fun fetchBalance(): CryptoWallet? {
        val cryptoAccountsResponse = api.fetchCryptoAccounts()
        if (!cryptoAccountsResponse.isSuccessful()) {
            return null
        }
        var balance = BigDecimal.valueOf(0L)
        for (account in cryptoAccountsResponse.getAccounts()) {
            balance = balance.add(account.getBalance().getAmount())
        }

        val money = Money("USD", balance.toDouble())

        return CryptoWallet(money)
    }
}
