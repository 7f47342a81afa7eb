/*
 * Sends one analytics event the first time track runs after a startup-config failure has been
 * reported; calls before any report, or after the event was sent, do nothing.
 */
package com.miralio.features.chat.impl.presentation.views

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportChatOpeningTracker @Inject constructor(
    private val appAnalytics: AppAnalytics,
) {
    /**
     * Null means no failure was reported; only true lets track send the event.
     */
    private var startupConfigFailed: Boolean? = null
    private var tracked: Boolean = false

    fun catchStartupConfigFailed() {
        startupConfigFailed = true
    }

    fun track() {
        if (tracked) return
        if (startupConfigFailed != true) return

        tracked = true
        appAnalytics.sendEvent(SupportChatWithoutConfigOpened)
    }

    object SupportChatWithoutConfigOpened : Event("tech_support_chat_without_config_opened")
}
