/*
 * Measures login latency and reports it to a metrics endpoint. A login button click stores an
 * uptime timestamp in shared mutable state. The later response callback computes the elapsed time
 * and sends it together with an error flag and fixed tags. Calls must happen in that order,
 * otherwise the elapsed time is measured from the wrong start point.
 */
package com.miralio.features.signin.impl.data.performance

import android.os.SystemClock

import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.features.signin.impl.data.performance.api.TelegrafApi
import com.miralio.features.signin.impl.data.performance.models.Application
import com.miralio.features.signin.impl.domain.performance.PerformanceTracker
import com.miralio.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PerformanceTrackerImpl @Inject constructor(
    private val api: TelegrafApi,
    private val dispatchers: CoroutineDispatchers,
    private val application: Application
) : PerformanceTracker {

    private val logger = Logger.get(this)

    /**
     * Starts at 0 and is overwritten on each click, so only the most recent click is measured.
     */
    private var loginStartTime = 0L

    private fun buildEventFields(): Map<String, String> {
        return mapOf(
            "team" to "MTA",
            "application" to application.name,
            "client" to "Android",
            "event_name" to "login",
            "element_type" to "button",
            "element_name" to "Login",
            "platform" to "Android",
        )
    }

    override fun onClickLoginButton() {
        // uptimeMillis is monotonic, so wall-clock changes during the login do not skew the
        // measurement.
        loginStartTime = SystemClock.uptimeMillis()
    }

    override fun onGetLoginResponse(isSuccess: Boolean) {
        // For example, a click at 10_000 ms and a response at 10_750 ms give an eventTime of 750.
        val loadTime = SystemClock.uptimeMillis() - loginStartTime
        val errorRate = if (isSuccess) 0 else 1
        // Nothing is reported when no positive time has elapsed.
        if (loadTime > 0) {
            // The GlobalScope launch is fire-and-forget and outlives the caller. Any exception
            // from the request goes to the logger's handler instead of propagating.
            GlobalScope.launch(dispatchers.io + logger.createExceptionHandler()) {
                val event = TelegrafApi.Event(
                    fields = TelegrafApi.Fields(
                        eventTime = loadTime,
                        eventError = errorRate,
                        tags = buildEventFields()
                    )
                )

                api.log(event)
            }
        }
    }
}
