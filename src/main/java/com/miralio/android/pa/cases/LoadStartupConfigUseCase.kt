/*
 * Fetches the startup config on the IO dispatcher within a time limit of five seconds by default,
 * yielding its result or null when the limit passes.
 */
package com.miralio.android.pa.cases

import com.miralio.android.pa.config.StartupConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LoadStartupConfigUseCase @Inject constructor(
    private val startupConfig: StartupConfig
) {

    suspend operator fun invoke(timeoutSeconds: Int = 5) = withContext(Dispatchers.IO) {
        withTimeoutOrNull(timeoutSeconds.toDuration(DurationUnit.SECONDS)) {
            // runInterruptible turns the timeout's cancellation into a thread interrupt, so a
            // blocking fetch that responds to interrupts stops at the limit.
            runInterruptible { startupConfig.fetch() }
        }
    }

    companion object

}
