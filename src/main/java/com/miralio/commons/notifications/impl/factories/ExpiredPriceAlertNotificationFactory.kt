/*
 * Builds a notification for an expired price alert on a supported instrument, and returns null for
 * a missing payload or an unsupported instrument. The title is the instrument's international name
 * from the format repository, and the body reports the alert type, target price and current price.
 * Action names in the payload become buttons, tapping opens the instrument's details, and a chart
 * is loaded onto the result when the payload has one.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.factories.cases.IsInstrumentSupportedUseCase
import com.miralio.commons.notifications.impl.models.DataExpiredPriceAlert
import com.miralio.commons.notifications.impl.models.InstrumentDetails
import com.miralio.commons.notifications.impl.models.SetAlert
import com.miralio.commons.notifications.impl.models.Trade
import com.miralio.commons.notifications.impl.utils.getMeta
import com.miralio.commons.notifications.impl.utils.loadChart
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.api.data.repositories.FormatRepository
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

internal class ExpiredPriceAlertNotificationFactory @Inject constructor(
    private val context: Context,
    private val formatRepository: FormatRepository,
    private val isInstrumentSupported: IsInstrumentSupportedUseCase
) : NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val meta = intent.getMeta(DataExpiredPriceAlert::class.java) ?: return null

        // The support check runs before any formatting or string work, so an unsupported
        // instrument costs only this call.
        if (!isInstrumentSupported.invokeBlocking(meta.instrument)) {
            return null
        }

        // runBlocking holds the thread that calls create until the name lookup returns.
        val title = "🎯 ${runBlocking { formatRepository.getInternational(meta.instrument) }}"
        // Both prices are formatted with the payload's digit count, and the alert type is
        // uppercased for the template.
        val body = "❌ " + context.getString(
            R.string.notification_price_alert_expired_text,
            meta.type.uppercase(),
            meta.price.toPriceFormat(meta.digit),
            meta.currentPrice.toPriceFormat(meta.digit)
        )

        // Only "Trade" and "Set again" become buttons, in payload order; a null actions list
        // leaves buttons null.
        val buttons = meta.actions?.mapNotNull { name ->
            when {
                name == "Trade" -> Notification.Button(
                    context.getString(R.string.notification_button_trade),
                    Trade(symbol = meta.instrument)
                )

                name == "Set again" -> Notification.Button(
                    context.getString(R.string.notification_button_set_again),
                    SetAlert(meta.instrument)
                )
                else -> null
            }
        }

        val notification = Notification(
            pushId = meta.pushId,
            title = title,
            body = body,
            action = InstrumentDetails(meta.instrument),
            buttons = buttons
        )

        meta.chart?.let { chart ->
            notification.loadChart(context, chart)
        }

        return notification
    }
}
