/*
 * Builds a price-jump notification, gated like the extremes builder on the user config being
 * present and isInfoPushEnabled, then on the metadata parsing as DataPriceJump. The title and body
 * come unchanged from the Intent's extras, and buttons come from the metadata action names.
 * Tapping opens InstrumentDetails, and a chart is loaded when present.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent

import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.intent.InstrumentDetails
import com.miralio.android.pa.intent.SetAlert
import com.miralio.android.pa.intent.Trade
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataPriceJump
import com.miralio.android.pa.receiver.utils.getMeta
import com.miralio.android.pa.receiver.utils.loadChart

import javax.inject.Inject

internal class PriceJumpsNotificationBuilder @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider
) : NotificationBuilder {

    override fun build(intent: Intent): RichNotification? {
        val userConfig = userConfigProvider.getConfig() ?: return null
        if(!userConfig.isInfoPushEnabled) return null
        val meta = intent.getMeta<DataPriceJump>() ?: return null

        // A missing title or body extra cancels the notification even when the metadata parsed.
        val title = intent.getStringExtra("title") ?: return null
        val body = intent.getStringExtra("body") ?: return null
        // Recognised names are "Trade" and "Set alert"; other names are dropped, and a null
        // actions list gives null buttons.
        val buttons = meta.actions?.mapNotNull { buttonName ->
            when (buttonName) {
                "Trade" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_trade),
                    action = Trade(instrument = meta.instrument)
                )

                "Set alert" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_set_alert),
                    action = SetAlert(instrument = meta.instrument)
                )

                else -> null
            }
        }

        return RichNotification(
            pushId = meta.pushId,
            title = title,
            body = body,
            buttons = buttons,
            onClickAction = InstrumentDetails(instrument = meta.instrument)
        ).apply {
            // loadChart receives the constructed notification itself, so the chart is attached
            // before build returns it.
            meta.chart?.let {
                loadChart(this, context, it)
            }
        }
    }
}
