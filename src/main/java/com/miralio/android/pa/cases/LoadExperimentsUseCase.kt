/*
 * Fetches experiments on the IO dispatcher within a time limit of five seconds by default,
 * returning the fetch result or null once the limit passes.
 */
package com.miralio.android.pa.cases

import com.miralio.commons.experiments.api.ExperimentManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LoadExperimentsUseCase @Inject constructor(
    private val experimentManager: ExperimentManager
) {

    suspend operator fun invoke(timeoutSeconds: Int = 5) = withContext(Dispatchers.IO) {
        // Stopping at the limit relies on fetch() responding to cancellation. A zero or negative
        // timeout returns null at once.
        withTimeoutOrNull(timeoutSeconds.toDuration(DurationUnit.SECONDS)) {
            experimentManager.fetch()
        }
    }

    companion object

}
