/*
 * Declares analytics hooks for opening the notification list, opening one notification, and
 * closing it through its button or by dismissing it.
 */
package com.miralio.feature.notificationcenter.presentation.utils.analytics

import com.miralio.feature.notificationcenter.domain.model.Notification

interface NotificationsAnalytics {
    fun trackNotificationsOpened(hasUnreadNotifications: Boolean)
    fun trackNotificationOpened(notification: Notification)
    fun trackNotificationClosed(notification: Notification, cta: Boolean)
}
