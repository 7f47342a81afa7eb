/*
 * Turns a price-alert push into a notification for a supported instrument, using the intent's own
 * title and body extras. Tapping the notification opens the instrument's details. Once the
 * notification is certain to be built, the instrument is emitted into the shared NewAlertContext
 * flow. A chart, if one is attached, is loaded onto the finished notification.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.factories.cases.IsInstrumentSupportedUseCase
import com.miralio.commons.notifications.impl.models.DataPriceAlert
import com.miralio.commons.notifications.impl.models.InstrumentDetails
import com.miralio.commons.notifications.impl.models.SetAlert
import com.miralio.commons.notifications.impl.models.Trade
import com.miralio.commons.notifications.impl.utils.getMeta
import com.miralio.commons.notifications.impl.utils.loadChart
import javax.inject.Inject

internal class PriceAlertNotificationFactory @Inject constructor(
    private val context: Context,
    private val newAlertContext: NewAlertContext,
    private val isInstrumentSupportedUseCase: IsInstrumentSupportedUseCase
) : com.miralio.commons.notifications.api.factories.NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val meta = intent.getMeta(DataPriceAlert::class.java) ?: return null

        // Unsupported instruments are rejected before anything else is read, so they never reach
        // the shared flow.
        if (!isInstrumentSupportedUseCase.invokeBlocking(meta.instrument)) {
            return null
        }

        // Both extras are required, and a push missing either one yields no notification and emits
        // nothing.
        val title = intent.getStringExtra("title") ?: return null
        val body = intent.getStringExtra("body") ?: return null

        // Action names are matched exactly. The actions Trade, foo and Set again give two buttons
        // in that order, and a null list leaves buttons null.
        val buttons: ArrayList<Notification.Button>? = meta.actions?.mapNotNullTo(arrayListOf()) {
            when (it) {
                "Trade" -> {
                    val buttonName = context.getString(R.string.notification_button_trade)
                    val action = Trade(symbol = meta.instrument)
                    Notification.Button(buttonName, action)
                }
                "Set again" -> {
                    val buttonName = context.getString(R.string.notification_button_set_again)
                    val action = SetAlert(meta.instrument)
                    Notification.Button(buttonName, action)
                }
                else -> null
            }
        }

        newAlertContext.instrument.tryEmit(meta.instrument)

        val notification = Notification(
            pushId = meta.pushId,
            title = title,
            body = body,
            action = InstrumentDetails(meta.instrument),
            buttons = buttons
        )

        meta.chart?.let {
            notification.loadChart(context, it)
        }

        return notification
    }
}
