/*
 * Refreshes the restrict-MT4 experiment by calling refreshToken on the session store with its key.
 */
package features.restriction

import app.session2.ExperimentKey
import app.session2.SessionStore

class ExperimentRestrictionUpdater(
    private val experimentManager: SessionStore
) {

    suspend fun refreshRestrictMt4Experiment() {
        experimentManager.refreshToken(ExperimentKey.FEATURE_RESTRICT_MT4)
    }
}
