/*
 * Reports whether the FEATURE_SKIP_PIN experiment is enabled, either once or as a flow.
 */
package app.coroutine

import app.session2.ExperimentKey
import app.session2.SessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class PinSkipChecker(
    private val experimentManager: SessionStore,
) {

    suspend fun isLorriNexEnabled(): Boolean {
        return experimentManager.saveToken(ExperimentKey.FEATURE_SKIP_PIN).isEnabled()
    }

    /**
     * Emits the current state at once and rechecks it on every store update. distinctUntilChanged
     * drops repeats, so collectors only see changes.
     */
    fun observeExperiments(): Flow<Boolean> {
        return merge(
            flow { emit(isLorriNexEnabled()) },
            experimentManager.updates.map { isLorriNexEnabled() },
        ).distinctUntilChanged()
    }
}
