package app.premier.state

import com.miralio.premier.api.domain.repository.PremierRepository
import com.miralio.premier.api.domain.models.PremierProgress
import app.session2.ExperimentKey
import app.session2.SessionStore

class PremierActiveChecker(
    private val repository: PremierRepository,
    private val experimentManager: SessionStore,
) {
    /**
     * Loads the Premier program progress unless the program is hidden by an experiment.
     * Whether the program is active is stored under the key "premier_active".
     */
    suspend fun isPremierActive(): PremierProgress? {
        val featureFlagVariant = experimentManager.saveToken(ExperimentKey.FEATURE_HIDE_PREMIER_PROGRAM)
        val premierProgress = if (featureFlagVariant.isEnabled()) null else repository.getPremierProgress()
        repository.storage.put(premierProgress != null, "premier_active")
        return premierProgress
    }
}
