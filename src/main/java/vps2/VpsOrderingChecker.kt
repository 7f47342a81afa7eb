/*
 * Gates the result on an experiment first, then fetches accounts and keeps those in the trading
 * group. Those accounts are eligible when none uses the EXOT platform, or when a real MT4/MT5
 * account is active and not hidden. With only other real MT4/MT5 accounts, the answer comes from
 * the repository's portfolio status; otherwise it is false.
 */
package vps2

import account.query.ComposeUtils
import account3.AccountListFetcher
import account4.AccountModel
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.model.Platform
import app.session2.ExperimentKey
import app.session2.SessionStore
import vps.VpsStore
import kotlin.coroutines.cancellation.CancellationException

class VpsOrderingChecker(
    val experimentManager: SessionStore,
    val getAllAccountsUseCase: AccountListFetcher,
    val vpsRepository: VpsStore,
) {
    /**
     * Returns false while the experiment is off. Cancellation propagates; any other exception from
     * fetching accounts or from the eligibility check gives true rather than false.
     */
    suspend fun checkVpsOrdering(): Boolean {
        val experiment = experimentManager.saveToken(ExperimentKey.VPS_ORDERING)
        if (!experiment.isEnabled()) return false
        // runCatching also catches CancellationException, so it is rethrown below to keep
        // coroutine cancellation working.
        val result = runCatching {
            getTradingAccounts().isEligibleForVps()
        }
        return result.getOrElse {
            if (it is CancellationException) throw it
            true
        }
    }

    suspend fun getTradingAccounts(): List<AccountModel> =
        getAllAccountsUseCase.fetchAccounts().filter { it.group == "trading" }

    suspend fun List<AccountModel>.isEligibleForVps(): Boolean {
        val hasEaAccounts = this.any { it.platform == Platform.EXOT }
        val eligibleMetaTraderAccounts = filter {
            it.isReal && (it.platform == Platform.MT5 || it.platform == Platform.MT4)
        }
        return when {
            // For example, [MT5 real active] with no EXOT account returns true here, while [EXOT,
            // MT4 demo] falls through to else and gives false.
            !hasEaAccounts -> true
            eligibleMetaTraderAccounts.any { it.status == AccountStatus.Active && !it.isHidden } -> true
            // Reached only when real MT4/MT5 accounts exist but none is both active and unhidden.
            eligibleMetaTraderAccounts.isNotEmpty() -> {
                val portfoliosStatus = vpsRepository.portfoliosStatus
                ComposeUtils.prepare(portfoliosStatus, false)
                portfoliosStatus.asyncIsVpsOrderingEnabled()
            }
            else -> false
        }
    }
}
