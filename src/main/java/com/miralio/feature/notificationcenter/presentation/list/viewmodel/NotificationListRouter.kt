/*
 * Navigation the notification list can request: a notification's details, the center, a named
 * action, a URL, or exit.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel

import com.miralio.feature.notificationcenter.domain.model.Notification

interface NotificationListRouter {
    fun openNotificationDetails(notification: Notification)
    fun openNotificationCenter()
    fun openAction(name: String)
    fun openBrowser(url: String)
    fun closeFeature()
}
