/*
 * Builds a trade-result Notification from DataTradingEvent meta plus the title and body extras,
 * with a ShowCloseResult action. Suppressed events still produce a notification object, but it
 * carries shouldNotify false.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Intent
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.models.DataTradingEvent
import com.miralio.commons.notifications.impl.models.ShowCloseResult
import com.miralio.commons.notifications.impl.utils.getMeta
import javax.inject.Inject

internal class TradingNotificationFactory @Inject constructor(

) : NotificationFactory {

    /**
     * Returns false only when pushId is order_close and entity is personal_area_trade_so. Any
     * other pairing, such as order_close with another entity, notifies.
     */
    private fun shouldNotifyTradeEvent(notificationData: DataTradingEvent): Boolean {
        return notificationData.pushId != "order_close" ||
                notificationData.entity != "personal_area_trade_so"
    }

    override fun create(intent: Intent): Notification? {

        val notification = intent.getMeta(DataTradingEvent::class.java) ?: return null

        // A null profit is passed to the action as 0.0. A missing title or body returns null.
        return Notification(
            title = intent.getStringExtra("title") ?: return null,
            body = intent.getStringExtra("body") ?: return null,
            action = ShowCloseResult(
                account = notification.account,
                ticket = notification.order,
                profit = notification.profit ?: 0.0,
            ),
            pushId = notification.pushId,
            shouldNotify = shouldNotifyTradeEvent(notification)
        )
    }
}
