/*
 * Builds a price-alert notification from an Intent. The metadata is parsed as DataPriceAlert, the
 * instrument must pass the support check, and the title and body are taken from extras. Action
 * names become buttons, the instrument is emitted to NewAlertContext, and a chart is attached when
 * the metadata has one. Each failed step returns null, so no notification is produced.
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
import com.miralio.android.pa.receiver.models.DataPriceAlert
import com.miralio.android.pa.receiver.utils.getMeta
import com.miralio.android.pa.receiver.utils.loadChart

import javax.inject.Inject

internal class PriceAlertNotificationBuilder @Inject constructor(
    private val context: Context,
    private val newAlertContext: NewAlertContext,
    private val isInstrumentSupported: IsInstrumentSupportedUseCase
) : NotificationBuilder {

    override fun build(intent: Intent): RichNotification? {
        val meta = intent.getMeta<DataPriceAlert>() ?: return null

        // invokeBlocking runs the support check synchronously, so build waits for its answer
        // before reading any extras.
        if (!isInstrumentSupported.invokeBlocking(meta.instrument)) return null

        val title = intent.getStringExtra("title") ?: return null
        val body = intent.getStringExtra("body") ?: return null
        // Only "Trade" and "Set again" become buttons; for example ["Trade", "Share", "Set again"]
        // yields two buttons. A null actions list leaves buttons null.
        val buttons = meta.actions?.mapNotNull { buttonName ->
            when (buttonName) {
                "Trade" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_trade),
                    action = Trade(instrument = meta.instrument)
                )

                "Set again" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_set_again),
                    action = SetAlert(instrument = meta.instrument)
                )

                else -> null
            }
        }
        // This runs only after every null check has passed, so only alerts that will be shown
        // reach NewAlertContext. tryEmit does not suspend, which lets it be called from this
        // non-suspending method; its result is not checked.
        newAlertContext.instrument.tryEmit(meta.instrument)

        return RichNotification(
            pushId = meta.pushId,
            title = title,
            body = body,
            buttons = buttons,
            onClickAction = InstrumentDetails(instrument = meta.instrument)
        ).apply {
            // The chart is loaded into the already constructed notification inside apply; a null
            // chart leaves it without one.
            meta.chart?.let {
                loadChart(this, context, it)
            }
        }
    }

}
