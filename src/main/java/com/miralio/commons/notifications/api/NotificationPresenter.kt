/*
 * Contract for displaying one Notification; each implementation decides how it is shown.
 */
package com.miralio.commons.notifications.api

import com.miralio.commons.notifications.api.models.Notification

interface NotificationPresenter {
    fun show(notification: Notification)
}
