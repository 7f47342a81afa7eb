package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports once when a support chat is opened after the startup config
 * failed to load.
 */
@Singleton
class SupportChatOpeningTracker @Inject constructor(
    private val appAnalytics: AppAnalytics
) {
    /**
     * Only ever set to true; null means no failure was reported yet.
     */
    private var startupConfigFailed: Boolean? = null
    private var eventSent = false

    fun catchStartupConfigFailed() {
        startupConfigFailed = true
    }

    fun track() {
        if (eventSent) {
            return
        }

        if (startupConfigFailed != true) {
            return
        }

        // Set before sending, so later calls return early even if sending throws.
        eventSent = true
        appAnalytics.sendEvent(SupportChatWithoutConfigOpened)
    }
}
