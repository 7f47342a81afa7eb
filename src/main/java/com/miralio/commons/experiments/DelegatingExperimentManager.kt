/*
 * Forwards every ExperimentManager call to a replaceable target: the companion's mainDelegate when
 * it is set, otherwise the manager passed to the constructor. Because mainDelegate lives in the
 * companion object, setting it redirects all instances at once. The target is resolved again on
 * each call, so a swap takes effect on the next call without rebuilding any manager.
 */
package com.miralio.commons.experiments

import androidx.annotation.VisibleForTesting

import com.miralio.commons.experiments.api.Experiment
import com.miralio.commons.experiments.api.ExperimentDetailsOld
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.ExperimentVariant
import com.miralio.commons.experiments.api.FeatureToggle

import java.lang.reflect.Type

internal class DelegatingExperimentManager(
    private val delegate: ExperimentManager
) : ExperimentManager {

    override suspend fun fetch() = resolveDelegate().fetch()

    override suspend fun awaitFetch() = resolveDelegate().awaitFetch()

    override fun activate(experiment: String): ExperimentVariant? =
        resolveDelegate().activate(experiment)

    override fun activateOld(experiment: Experiment): ExperimentDetailsOld =
        resolveDelegate().activateOld(experiment)

    override fun clear() {
        resolveDelegate().clear()
    }

    override fun getPayload(key: String): Any? =
        resolveDelegate().getPayload(key)

    override fun getValue(key: String): String? =
        resolveDelegate().getValue(key)

    override fun isFeatureEnabled(featureToggle: FeatureToggle): Boolean =
        resolveDelegate().isFeatureEnabled(featureToggle)

    override fun isParticipant(experiment: Experiment): Boolean =
        resolveDelegate().isParticipant(experiment)

    override fun <T : Any> getPayload(key: String, type: Type): T? =
        resolveDelegate().getPayload(key, type)

    override fun isFeatureEnabled(
        featureToggle: FeatureToggle,
        country: String?
    ): Boolean = resolveDelegate().isFeatureEnabled(featureToggle, country)

    /**
     * This is read on every call rather than stored, so setting mainDelegate back to null restores
     * the constructor's delegate.
     */
    private fun resolveDelegate(): ExperimentManager = mainDelegate ?: delegate

    companion object {

        /**
         * This is shared by all instances. It is visible for tests so they can put a substitute
         * manager here.
         */
        @VisibleForTesting
        var mainDelegate: ExperimentManager? = null
    }
}
