/*
 * Builds a news notification. The user config must exist with info pushes enabled, and a currency
 * pair named in the item must be supported. The title is the formatted pair, the body is the news
 * title, and tapping opens the news item mapped by DataMapper. Known actions become buttons, and
 * the medium image is loaded when present.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.cases.IsInstrumentSupportedUseCase
import com.miralio.android.pa.intent.News
import com.miralio.android.pa.intent.SetAlert
import com.miralio.android.pa.intent.Trade
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.mapper.DataMapper
import com.miralio.android.pa.receiver.models.DataNewsItem
import com.miralio.android.pa.receiver.utils.getMeta
import com.miralio.android.pa.receiver.utils.loadImage
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import java.io.IOException
import java.text.ParseException
import javax.inject.Inject

internal class NewsNotificationBuilder @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider,
    private val isInstrumentSupported: IsInstrumentSupportedUseCase
) : NotificationBuilder {

    @Throws(IOException::class, InterruptedException::class, ParseException::class)
    override fun build(intent: Intent): RichNotification? {
        // A missing user config is treated the same as disabled info pushes: no notification.
        val userConfig = userConfigProvider.getConfig() ?: return null
        if (!userConfig.isInfoPushEnabled) {
            return null
        }
        val data = intent.getMeta(DataNewsItem::class.java) ?: return null
        // Items with no currency pair skip the support check and are still shown.
        if (data.currencyPair != null && !isInstrumentSupported.invokeBlocking(data.currencyPair)) {
            return null
        }
        // Only the "M" entry of the images map is used. If it is absent, no image is loaded.
        val imageUrl = data.images?.get("M")
        val buttons = data.actions?.mapNotNull { action ->
            when (action) {
                "Set alert" -> RichNotification.Button(
                    name = context.getString(R.string.notification_button_set_alert),
                    onClickAction = SetAlert(symbol = data.currencyPair ?: return null)
                )
                "Trade" -> RichNotification.Button(
                    name = context.getString(R.string.notification_button_trade),
                    onClickAction = Trade(symbol = data.currencyPair)
                )
                else -> null
            }
        }
        val notification = RichNotification(
            pushId = data.pushId,
            title = data.currencyPair?.toSymbolFormat().orEmpty(),
            body = data.title,
            onClickAction = News(item = DataMapper.map(data)),
            buttons = buttons,
        )
        if (imageUrl != null) {
            notification.loadImage(context, imageUrl)
        }
        return notification
    }
}
