// Stand-in for Amplitude Experiment's ExperimentClient: with no experiment server here, fetches finish at once and every flag has no variant, so callers use their defaults.
package com.amplitude.experiment

import java.util.concurrent.Future

interface ExperimentClient {
    val user: ExperimentUser?

    fun fetch(user: ExperimentUser?): Future<ExperimentClient>

    fun variant(key: String): Variant

    fun exposure(key: String)
}
