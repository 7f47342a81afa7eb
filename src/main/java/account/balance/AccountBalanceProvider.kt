package account.balance

import accounts.AccountCardFragmentFactory
import kotlinx.coroutines.flow.Flow
import provider.FlowTransformer
import account.balance.DoubleMathCoroutine

class AccountBalanceProvider(accountRepositoryProvider: AccountCardFragmentFactory) {
    val realAccountsSource = AccountSourceLambda(accountRepositoryProvider, 0)
    val webSocketBalanceSource = AccountSourceLambda(accountRepositoryProvider, 1)

    /**
     * Each call invokes both sources again and builds a new combined flow. If a source yields
     * anything other than a Flow, the cast throws.
     */
    fun createBalanceFlow(): DoubleMathCoroutine {
        val realAccounts = FlowTransformer(realAccountsSource.invoke() as Flow<*>, 13)
        val webSocketBalance = webSocketBalanceSource.invoke() as Flow<*>
        return DoubleMathCoroutine(realAccounts, webSocketBalance, MergeBalanceLambda(3, null, 0), 7)
    }
}
