/*
 * Builds the notification for an expired price alert. build reads DataExpiredPriceAlert from the
 * intent and drops it when the instrument is not supported. The title comes from the instrument's
 * international name. The body holds the alert type and the alert and current prices, both
 * formatted to data.digit. Known actions become buttons, and a chart is attached when the payload
 * has one. Both the support check and the name lookup block the calling thread.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent
import com.miralio.android.pa.R
import com.miralio.android.pa.cases.IsInstrumentSupportedUseCase
import com.miralio.android.pa.intent.InstrumentDetails
import com.miralio.android.pa.intent.SetAlert
import com.miralio.android.pa.intent.Trade
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataExpiredPriceAlert
import com.miralio.android.pa.receiver.utils.getMeta
import com.miralio.android.pa.receiver.utils.loadChart
import com.miralio.core.utils.toPriceFormat
import com.miralio.terminal.data.format.FormatRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class ExpiredPriceAlertNotificationBuilder @Inject constructor(
    private val context: Context,
    private val formatRepository: FormatRepository,
    private val isInstrumentSupported: IsInstrumentSupportedUseCase,
) : NotificationBuilder {

    /**
     * InterruptedException is declared because invokeBlocking and runBlocking hold the caller's
     * thread until they finish.
     */
    @Throws(InterruptedException::class)
    override fun build(intent: Intent): RichNotification? {
        val data = intent.getMeta(DataExpiredPriceAlert::class.java) ?: return null
        if (!isInstrumentSupported.invokeBlocking(data.instrument)) {
            return null
        }
        // runBlocking bridges the suspending repository lookup into this synchronous build method.
        val title = "🎯 " + runBlocking { formatRepository.getInternational(data.instrument) }
        // The format arguments are, in order: the uppercased alert type, the alert price and the
        // current price.
        val body = "❌ " + context.getString(
            R.string.notification_price_alert_expired_text,
            data.type.uppercase(),
            data.price.toPriceFormat(data.digit),
            data.currentPrice.toPriceFormat(data.digit)
        )
        // Action strings are matched exactly and case-sensitively, and unknown ones are dropped.
        // When actions is null, buttons stays null rather than becoming an empty list.
        val buttons = data.actions?.mapNotNull { action ->
            when (action) {
                "Set again" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_set_again),
                    intent = SetAlert(symbol = data.instrument)
                )
                "Trade" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_trade),
                    intent = Trade(symbol = data.instrument)
                )
                else -> null
            }
        }
        val notification = RichNotification(
            type = data.pushId,
            title = title,
            body = body,
            action = InstrumentDetails(instrument = data.instrument),
            buttons = buttons,
        )
        // The chart is loaded onto the notification after it is built, and only when the payload
        // carries one.
        if (data.chart != null) {
            notification.loadChart(context, data.chart)
        }
        return notification
    }
}
