/*
 * Turns notification center interactions into named analytics events sent through the injected
 * AppAnalytics. Booleans are sent as lowercase strings. Both per-notification events share one
 * parameter map, built from the notification's campaign, template id, read state and button
 * action.
 */
package com.miralio.feature.notificationcenter.presentation.utils.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.feature.notificationcenter.domain.model.Notification

import javax.inject.Inject

class NotificationsAnalyticsImpl @Inject constructor(
    private val analytics: AppAnalytics,
): NotificationsAnalytics {

    override fun trackNotificationsOpened(hasUnreadNotifications: Boolean) {
        analytics.sendEvent(Event("notification_section_opened", mapOf("has_unread" to hasUnreadNotifications.toString().lowercase())))
    }

    override fun trackNotificationOpened(notification: Notification) {
        analytics.sendEvent(Event("message_opened", notificationParams(notification)))
    }

    override fun trackNotificationClosed(notification: Notification, cta: Boolean) {
        // Adds action to the shared parameters: the string cta when cta is true, otherwise close.
        analytics.sendEvent(Event("message_closed", notificationParams(notification) + mapOf("action" to if (cta) "cta" else "close")))
    }

    /**
     * A null campaign or templateId is replaced with an empty string, so every map value is
     * non-null. unread inverts isRead, so a read notification sends unread as false.
     */
    private fun notificationParams(notification: Notification) = mapOf(
        "notification_id" to (notification.campaign ?: ""),
        "message_id" to (notification.templateId ?: ""),
        "unread" to notification.isRead.not().toString().lowercase(),
        "button_action" to notification.button.action
    )
}
