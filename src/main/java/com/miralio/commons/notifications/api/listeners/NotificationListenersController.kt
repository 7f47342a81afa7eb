/*
 * Receives click and show events, matching NotificationListener's two callbacks but with no
 * default bodies, so implementers must provide both.
 */
package com.miralio.commons.notifications.api.listeners

import com.miralio.commons.notifications.api.models.ClickInfo
import com.miralio.commons.notifications.api.models.Notification

interface NotificationListenersController {
    fun click(clickInfo: ClickInfo)
    fun show(notification: Notification)
}
