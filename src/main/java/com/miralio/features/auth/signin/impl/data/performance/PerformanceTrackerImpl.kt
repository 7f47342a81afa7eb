/*
 * Measures how long a login takes, from the button click to the response, and posts that time as
 * one event through TelegrafApi. onClickLoginButton stores an uptime timestamp in loginClickTime,
 * and onGetLoginResponse subtracts it, picks an error code and sends an Event with fixed tags. The
 * two calls share that field, so the click must be recorded on the same instance before the
 * response arrives.
 */
package com.miralio.features.auth.signin.impl.data.performance

import android.os.SystemClock
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.features.auth.signin.impl.data.performance.api.TelegrafApi
import com.miralio.features.auth.signin.impl.data.performance.models.Application
import com.miralio.features.auth.signin.impl.domain.performance.PerformanceTracker
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PerformanceTrackerImpl @Inject constructor(
    private val api: TelegrafApi,
    private val dispatchers: CoroutineDispatchers,
    private val application: Application
) : PerformanceTracker {

    /**
     * Stays 0 until the first click, so a response reported without a click measures the whole
     * uptime since boot.
     */
    private var loginClickTime = 0L
    private val logger = Logger.get(this)

    override fun onClickLoginButton() {
        // uptimeMillis ignores wall-clock changes, so the difference cannot jump when the user
        // changes the time.
        loginClickTime = SystemClock.uptimeMillis()
    }

    override fun onGetLoginResponse(isSuccess: Boolean) {
        val responseTime = SystemClock.uptimeMillis() - loginClickTime
        val errorCode = if (!isSuccess) ERROR_CODE_FAILED else ERROR_CODE_SUCCESS
        // Skips zero or negative durations, such as a response in the same millisecond as the
        // click.
        if (responseTime > 0) {
            // GlobalScope ties the request to no lifecycle, so it keeps running after the screen
            // is gone, and exceptions go to the logger's handler.
            GlobalScope.launch(
                dispatchers.io + logger.createExceptionHandler()
            ) {
                api.log(
                    TelegrafApi.Event(
                        fields = TelegrafApi.Fields(
                            eventTime = responseTime,
                            eventError = errorCode,
                            tags = buildEventTags()
                        )
                    )
                )
            }
        }
    }

    /**
     * "client" and "platform" both carry PLATFORM_NAME.
     */
    private fun buildEventTags() = mapOf(
        "team" to TEAM_NAME,
        "application" to application.name,
        "client" to PLATFORM_NAME,
        "event_name" to EVENT_NAME,
        "element_type" to TYPE_NAME,
        "element_name" to ELEMENT_NAME,
        "platform" to PLATFORM_NAME
    )

    private companion object {
        private const val TEAM_NAME = "MTA"
        private const val EVENT_NAME = "login"
        private const val ELEMENT_NAME = "Login"
        private const val TYPE_NAME = "button"
        private const val PLATFORM_NAME = "Android"

        private const val ERROR_CODE_SUCCESS = 0
        private const val ERROR_CODE_FAILED = 1
    }
}
