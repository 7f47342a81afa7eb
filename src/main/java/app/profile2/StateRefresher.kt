/*
 * Refreshes the profile tab's state by running view-model lookups concurrently and merging the
 * results into uiState in one update, where most null results keep the previous value. The
 * desired-action result feeds the benefits summary, and a popup check is launched afterwards.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.refreshState(viewModel: TabProfileViewModel) {

    val exdDeferred = async {
        // Any failure becomes null, so the summary and dismissible flag are still computed.
        runCatching { viewModel.getExdDesiredAction() }.getOrNull()
    }
    // The summary starts only after the desired-action lookup completes.
    val profileSummaryDeferred = async { viewModel.buildBenefitsSummary(exdDeferred.await()) }
    val partnerDeferred = async { viewModel.getPartner() }

    // The partner is not awaited for a placeholder legal entity
    val partner =
        if (viewModel.profileManager.getOrNull()?.legalEntity?.isPlaceholderUid == true) {
            // With a placeholder uid, partner stays null, so uiState keeps its old partner.
            null
        } else {
            partnerDeferred.await()
        }
    val profileSummary = profileSummaryDeferred.await()

    val cryptoWalletDeferred = async { viewModel.getIsEnrolled(tab = "web3") }
    val walletAccountsDeferred =
        if (viewModel.loadInvestmentWallet() || viewModel.loadPerformanceFeeWallet()) {
            async { viewModel.getWalletAccounts() }
        } else {
            null
        }

    val cryptoWallet = cryptoWalletDeferred.await()
    // This is already complete, because the summary awaited it.
    val exdSummary = exdDeferred.await()

    val isExdDismissible = exdSummary?.isDismissible
    val walletAccounts = walletAccountsDeferred?.await()

    viewModel.uiState.update {
        // isExdDismissible falls back to false rather than its old value.
        it.copy(
            partner = partner ?: it.partner,
            isExdDismissible = isExdDismissible ?: false,
            cryptoWallet = cryptoWallet ?: it.cryptoWallet,
            isProfileRefreshing = false,
            walletAccounts = walletAccounts ?: it.walletAccounts,
            profileSummary = profileSummary
        )
    }

    // refreshState returns without waiting for the popup check.
    launch {
        viewModel.checkAndShowFlowUpPopup()
    }
}
