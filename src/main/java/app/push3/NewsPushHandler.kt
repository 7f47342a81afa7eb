/*
 * Builds a news notification from a NewsItemData payload, gated by the same experiment check as
 * MixedPushHandler's informational branch. It first drops pushes whose currency pair is
 * unsupported. It then maps action labels to buttons, uses the pair's display name as the title
 * and packs a full NewsItem into the tap action. A thumbnail is attached last, and only when an
 * "M" image path is present.
 */
package app.push3

import android.content.Context
import android.content.Intent
import app.calendar3.CalendarEventMapper
import com.miralio.terminal.data.format.FormatRepository
import app.core.util.getExtraAs
import app.core.util.loadThumbnail
import app.experiment.PushExperimentGate
import app.format.FormatValidator
import app.image2.CoilImageLoader
import app.push.payload.NewsItemData
import app.push.payload.RawAction
import app.util.bundleOfPairs
import com.miralio.android.pa.R
import handler.PushHandler
import kotlinx.coroutines.runBlocking
import account5.NewsItem
import notification.NotificationAction
import notification.NotificationData

class NewsPushHandler(
    private val context: Context,
    private val infoPushesExperiment: PushExperimentGate,
    private val isInstrumentSupported: FormatValidator,
    private val formatRepository: FormatRepository,
    private val imageLoader: CoilImageLoader,
) : PushHandler {
    override val isSupported: Boolean
        get() = true

    override suspend fun createNotification(intent: Intent): NotificationData? {
        if (!infoPushesExperiment.isInformationPushRemoved()) return null

        val data = intent.getExtraAs<NewsItemData>() ?: return null
        // News without a currency pair skips the support check; a pair that isSymbolSupported
        // rejects suppresses the whole push.
        if (data.currencyPair != null) {
            if (!isInstrumentSupported.isSymbolSupported(data.currencyPair)) {
                return null
            }
        }

        val featureImages = data.images
        // Only the "M" entry of the images map is used for the thumbnail; without it no image is
        // loaded.
        val featureImagePath = featureImages?.get("M")

        val buttons = data.actions?.mapNotNull {
            // Labels are matched exactly and case-sensitively, so "trade" in lower case is
            // dropped. Both buttons carry the currency pair, which may be null.
            when (it) {
                "Trade" -> NotificationAction(
                    title = context.getString(R.string.notification_button_trade),
                    action = RawAction(
                        bundleOfPairs("symbol" to data.currencyPair),
                        "trade"
                    )
                )
                "Set alert" -> NotificationAction(
                    title = context.getString(R.string.notification_button_set_alert),
                    action = RawAction(
                        bundleOfPairs("symbol" to data.currencyPair),
                        "set_alert"
                    )
                )
                else ->  null
            }
        }

        // The call suspends until the name resolves. With no currency pair the
        // title is an empty string.
        val symbolName = (data.currencyPair?.let {
            formatRepository.getNormalizedName(it)
        }).orEmpty()

        val notificationData = NotificationData(
            id = data.pushId,
            title = symbolName,
            text = data.title,
            action = RawAction(bundleOfPairs(
                "item" to NewsItem(
                    id = data.id,
                    // Falls back to the second format when the first one can't parse the date
                    date = try {
                        // The regex keeps only the first three fraction digits, so ".123456"
                        // becomes ".123" before isoMicrosFormat parses the string.
                        CalendarEventMapper.isoMicrosFormat.parse(data.date.replace(Regex("(\\.\\d{3})\\d+"), "$1"))!!
                    } catch (e: Exception) {
                        // The fallback parses the original, unchanged string; if it fails too, the
                        // exception propagates out of createNotification.
                        CalendarEventMapper.fallbackFormat.parse(data.date)!!
                    },
                    topic = data.topic,
                    sourceUrl = data.sourceUrl,
                    images = data.images,
                    title = data.title,
                    author = data.author,
                    symbol = data.currencyPair,
                    country = data.country,
                    text = data.text
                ))
            , "news"),
            buttons = buttons,
        )

        featureImagePath?.let {
            // Called on the built notificationData before it is returned, using the "M" image
            // path.
            notificationData.loadThumbnail(imageLoader, context, it)
        }

        return notificationData
    }
}
