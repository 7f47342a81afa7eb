// Stand-in for Amplitude Experiment's ExperimentClient: with no experiment server here, a fetch takes the flags that the stand-in service holds at once (none unless set), and a flag with none has no variant, so callers use their defaults.
package com.amplitude.experiment

import java.util.concurrent.Future

interface ExperimentClient {
    val user: ExperimentUser?

    fun fetch(user: ExperimentUser?): Future<ExperimentClient>

    fun variant(key: String): Variant

    fun exposure(key: String)
}
