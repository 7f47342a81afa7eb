/*
 * Builds a trading-event notification from DataTradingEvent metadata plus title and body extras.
 * Its click action shows a close result for the event's account and order. The stop-out check only
 * sets the isUnsupportedForFree flag; it never stops the notification from being built.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Intent

import com.miralio.android.pa.intent.ShowCloseResult
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataTradingEvent
import com.miralio.android.pa.receiver.utils.getMeta

import javax.inject.Inject

internal class TradingNotificationBuilder @Inject constructor(

) : NotificationBuilder {

    // False only for a closed order caused by a stop out
    private fun shouldShowNotification(event: DataTradingEvent): Boolean {
        // Both conditions must match to get false. For example, pushId "order_close" with entity
        // "personal_area_trade_so" gives false, while "order_close" with any other entity gives
        // true.
        return event.pushId != "order_close"
                || event.entity != "personal_area_trade_so"
    }

    override fun build(intent: Intent): RichNotification? {
        val event = intent.getMeta<DataTradingEvent>() ?: return null

        val title = intent.getStringExtra("title") ?: return null
        val body = intent.getStringExtra("body") ?: return null
        val shouldShowNotification = shouldShowNotification(event)

        // A missing profit becomes 0.0, so ShowCloseResult always receives a number.
        return RichNotification(
            pushId = event.pushId,
            title = title,
            body = body,
            onClickAction = ShowCloseResult(
                account = event.account,
                order = event.order,
                profit = event.profit ?: 0.0,
            ),
            isUnsupportedForFree = shouldShowNotification
        )
    }
}
