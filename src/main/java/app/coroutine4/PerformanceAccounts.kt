/*
 * Fetches accounts through the performance use case and, unless the external-accounts experiment
 * reports enabled, removes every account on the EXOT platform. The fetch runs first and the
 * experiment is read afterwards, once for each perform call.
 */
package app.coroutine4

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import app.accounts.filter.GetPerformanceAccountsUseCase
import app.accounts.filter.SuspendAction
import app.session2.ExperimentKey
import app.session2.SessionStore

class PerformanceAccounts(
        private val getPerformanceAccountsUseCase: GetPerformanceAccountsUseCase,
        private val experimentManager: SessionStore
): SuspendAction {

    override suspend fun perform(): List<AccountModel> = loadFilteredAccounts()

    private suspend fun loadFilteredAccounts(): List<AccountModel> {
        val data = getPerformanceAccountsUseCase.filterAccounts()

        return if (checkExtAccountsEnabled()) {
            data
        } else {
            // Example: three fetched accounts, one of them on EXOT, with the experiment off yield
            // the other two.
            data.filterNot {
                it.platform == Platform.EXOT
            }
        }
    }

    suspend fun checkExtAccountsEnabled(): Boolean {
        val experiment = experimentManager.saveToken(ExperimentKey.PERFORMANCE_BENEFITS_EXT_ACCOUNTS)

        return experiment.isEnabled
    }

}
