// Stand-in for Amplitude Experiment's entry point: makes the local client that holds the user and the exposures it is told of.
package com.amplitude.experiment

import android.app.Application
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

object Experiment {
    @JvmStatic
    fun initializeWithAmplitudeAnalytics(application: Application, apiKey: String, config: ExperimentConfig): ExperimentClient =
        LocalExperimentClient(config)

    private class LocalExperimentClient(val config: ExperimentConfig) : ExperimentClient {
        override var user: ExperimentUser? = null
            private set
        val exposures = mutableListOf<String>()

        override fun fetch(user: ExperimentUser?): Future<ExperimentClient> {
            if (user != null) this.user = user
            return CompletableFuture.completedFuture(this)
        }

        override fun variant(key: String): Variant = Variant()

        override fun exposure(key: String) {
            exposures += key
        }
    }
}
