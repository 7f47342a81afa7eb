// Stand-in for Amplitude Experiment's entry point: makes the local client that holds the user, the exposures it is told of and the flags that the experiment service holds.
package com.amplitude.experiment

import android.app.Application
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

object Experiment {
    /**
     * The flags that the experiment service holds for the project, by key: none unless set as the service's console
     * sets them (the tests do); a fetch gives the client those of the moment.
     */
    @JvmStatic
    val flags: MutableMap<String, Variant> = ConcurrentHashMap()

    @JvmStatic
    fun initializeWithAmplitudeAnalytics(application: Application, apiKey: String, config: ExperimentConfig): ExperimentClient =
        LocalExperimentClient(config)

    private class LocalExperimentClient(val config: ExperimentConfig) : ExperimentClient {
        override var user: ExperimentUser? = null
            private set
        val exposures = mutableListOf<String>()
        private var variants: Map<String, Variant> = emptyMap()

        override fun fetch(user: ExperimentUser?): Future<ExperimentClient> {
            if (user != null) this.user = user
            variants = HashMap(flags)
            return CompletableFuture.completedFuture(this)
        }

        override fun variant(key: String): Variant = variants[key] ?: Variant()

        override fun exposure(key: String) {
            exposures += key
        }
    }
}
