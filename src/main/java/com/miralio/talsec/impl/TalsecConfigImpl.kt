/*
 * Talsec counts as enabled only while it has not been disabled locally and while the TALSEC
 * feature toggle is on, read after experiments are fetched.
 */
package com.miralio.talsec.impl

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TalsecConfigImpl @Inject constructor(
    private val experimentManager: ExperimentManager
) : TalsecConfig {
    /**
     * Volatile, so a disable from any thread is seen by later checks; nothing resets it.
     */
    @Volatile
    private var disabled = false

    override suspend fun isEnabled(): Boolean {
        if (disabled) {
            return false
        }

        experimentManager.awaitFetch()

        return experimentManager.isFeatureEnabled(FeatureToggle.TALSEC)
    }

    override fun disable() {
        disabled = true
    }
}
