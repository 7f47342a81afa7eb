/*
 * Callbacks for notification clicks and shows. Both default to no-ops, so implementers override
 * only what they need.
 */
package com.miralio.commons.notifications.api.listeners

import com.miralio.commons.notifications.api.models.ClickInfo
import com.miralio.commons.notifications.api.models.Notification

interface NotificationListener {
    fun onClick(clickInfo: ClickInfo) {}
    fun onShow(notification: Notification) {}
}
