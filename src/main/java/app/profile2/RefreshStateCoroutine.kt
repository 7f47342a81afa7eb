/*
 * Refreshes the profile UI state by loading crypto wallet data and, when either wallet check
 * returns true, wallet accounts, concurrently, then merging both into uiState.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class RefreshStateCoroutine(private val viewModel: TabProfileViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        val cryptoWalletAsync =
            async { viewModel.loadCryptoWalletData() }
        val walletBalancesAsync = if (viewModel.loadInvestmentWallet() || viewModel.loadPerformanceFeeWallet()) {
            async { viewModel.loadWalletAccounts() }
        } else {
            null
        }

        // A null result keeps the previous field value instead of clearing it.
        viewModel.uiState.update {
            it.copy(
                cryptoWallet = cryptoWalletAsync.await() ?: it.cryptoWallet,
                walletAccounts = walletBalancesAsync?.await() ?: it.walletAccounts,
            )
        }
    }
}
