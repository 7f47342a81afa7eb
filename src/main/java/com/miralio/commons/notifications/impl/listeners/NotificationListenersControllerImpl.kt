/*
 * Forwards each notification click and show event to every injected listener, synchronously on the
 * caller's thread; an empty set makes both calls do nothing.
 */
package com.miralio.commons.notifications.impl.listeners

import com.miralio.commons.notifications.api.listeners.NotificationListener
import com.miralio.commons.notifications.api.listeners.NotificationListenersController
import com.miralio.commons.notifications.api.models.ClickInfo
import com.miralio.commons.notifications.api.models.Notification

import javax.inject.Inject

internal class NotificationListenersControllerImpl @Inject constructor(
    private val listeners: Set<@JvmSuppressWildcards NotificationListener>
) : NotificationListenersController {

    override fun click(clickInfo: ClickInfo) {
        // A listener that throws ends the loop, so later listeners miss the event.
        listeners.forEach { it.onClick(clickInfo) }
    }

    override fun show(notification: Notification) {
        listeners.forEach { it.onShow(notification) }
    }
}
