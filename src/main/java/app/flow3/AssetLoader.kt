/*
 * Loads the event summary for an account only when the STOP_OUT_EXPLAINED experiment is enabled
 * and the account's platform is MT5. Otherwise it returns null without calling the repository.
 */
package app.flow3

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.webkit.adapter.ComponentBridge
import cymenex.CymeNexEventSummary

class AssetLoader(
    private val repository: ComponentBridge,
    private val experimentManager: SessionStore,
) {

    suspend operator fun invoke(account: AccountModel, timeout: Long): CymeNexEventSummary? {
        // The flag is read on every call, before the platform is checked.
        val isEnabled = experimentManager.saveToken(ExperimentKey.STOP_OUT_EXPLAINED).isEnabled()
        return when {
            !isEnabled || account.platform != Platform.MT5 -> null
            else -> repository.loadWithContinuation(account.number, timeout)
        }
    }
}
