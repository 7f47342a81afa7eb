/*
 * Reports whether the restrict-MT4 experiment is on by passing its key to the session store's
 * saveToken and checking isEnabled on the returned variant.
 */
package features.restriction

import app.session2.ExperimentKey
import app.session2.SessionStore

class ExperimentRestrictionReader(
    private val experimentManager: SessionStore
) {

    suspend fun fetchRestrictMt4Experiment(): Boolean {
        val variant = experimentManager.saveToken(ExperimentKey.FEATURE_RESTRICT_MT4)
        return variant.isEnabled()
    }
}
