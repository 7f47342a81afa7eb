/*
 * Turns a news push into a notification only when the user config exists and has info pushes
 * enabled. If the item names a currency pair, that pair must also be supported. The pair's
 * international name becomes the title and the headline becomes the body, and tapping opens the
 * mapped news item. Requested actions add trade or set-alert buttons, and the M-size image, when
 * present, is loaded onto the notification after it is built.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.factories.cases.IsInstrumentSupportedUseCase
import com.miralio.commons.notifications.impl.mapper.DataMapper
import com.miralio.commons.notifications.impl.models.DataNewsItem
import com.miralio.commons.notifications.impl.models.News
import com.miralio.commons.notifications.impl.models.SetAlert
import com.miralio.commons.notifications.impl.models.Trade
import com.miralio.commons.notifications.impl.utils.getMeta
import com.miralio.commons.notifications.impl.utils.loadImage
import com.miralio.features.terminal.api.data.repositories.FormatRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class NewsNotificationFactory @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider,
    private val isInstrumentSupportedUseCase: IsInstrumentSupportedUseCase,
    private val formatRepository: FormatRepository
) : com.miralio.commons.notifications.api.factories.NotificationFactory {

    /**
     * Blocks the calling thread until the repository answers, because create is not a suspending
     * function.
     */
    private fun getInternationalName(currencyPair: String): String? = runBlocking {
        formatRepository.getInternational(currencyPair)
    }

    override fun create(intent: Intent): Notification? {
        val config = userConfigProvider.getConfig()
        if (config == null) return null
        if (!config.isInfoPushEnabled) return null

        val meta = intent.getMeta(DataNewsItem::class.java) ?: return null

        val currencyPair = meta.currencyPair
        // Items without a currency pair skip the support check and still get a notification.
        if (currencyPair != null) {
            if (!isInstrumentSupportedUseCase.invokeBlocking(currencyPair)) return null
        }

        // Only the image stored under key M is used, and any other sizes in the map are ignored.
        val bigImage = meta.images?.get("M")

        val buttons: ArrayList<Notification.Button>? = meta.actions?.mapNotNullTo(arrayListOf()) {
            // Action names are matched exactly, including case.
            when (it) {
                "Trade" -> {
                    val buttonName = context.getString(R.string.notification_button_trade)
                    val action = Trade(symbol = meta.currencyPair)
                    Notification.Button(buttonName, action)
                }
                "Set alert" -> {
                    // This return leaves create itself, not just the lambda. A Set alert action on
                    // an item with no pair therefore yields no notification at all.
                    val instrument = meta.currencyPair ?: return null
                    val buttonName = context.getString(R.string.notification_button_set_alert)
                    val action = SetAlert(instrument)
                    Notification.Button(buttonName, action)
                }
                else -> null
            }
        }

        val notification = Notification(
            pushId = meta.pushId,
            title = meta.currencyPair?.let { getInternationalName(it) } ?: "",
            body = meta.title,
            action = News(
                item = DataMapper.map(meta)
            ),
            buttons = buttons
        )

        bigImage?.let { notification.loadImage(context, it) }

        return notification
    }
}
