/*
 * Builds the user-facing messages for a price alert being created, deleted, triggered or expired,
 * each from string resources plus an icon. The generated text combines the alert's international
 * field, a side label chosen from its type and its price formatted to the digit count the format
 * repository gives for the alert's instrument. That repository lookup suspends, so every builder
 * is a suspend function. The triggered and expired builders show the passed symbol as the text
 * when it is non-blank and fall back to the generated description otherwise.
 */
package app.pricealert.notification

import android.content.Context
import com.miralio.terminal.data.format.FormatRepository
import app.pricealert.model.AlertType
import app.pricealert.model.PriceAlert
import app.theme5.Formatters
import app.ui.alerts.AlertDialogBase
import app.ui.alerts.OverlayMessage
import app.ui.alerts.ShowAnimationEvent
import com.miralio.android.pa.R

class PriceAlertMessageFactory(
    private val context: Context,
    private val formatRepository: FormatRepository
) {

    /**
     * Created and deleted messages are both animation events with the check icon and differ only
     * in their title and text resources.
     */
    suspend fun createCreatedMessage(alert: PriceAlert) = ShowAnimationEvent(
        context.getString(R.string.price_alert_message_created_title),
        context.getString(
            R.string.price_alert_message_created_text,
            alert.international,
            getSideLabel(alert.type),
            formatPrice(alert.price, alert.instrument)
        ),
        R.drawable.uikit_icon_circle_check
    )

    suspend fun createDeletedMessage(alert: PriceAlert) = ShowAnimationEvent(
        context.getString(R.string.price_alert_message_deleted_title),
        context.getString(
            R.string.price_alert_message_deleted_text,
            alert.international,
            getSideLabel(alert.type),
            formatPrice(alert.price, alert.instrument)
        ),
        R.drawable.uikit_icon_circle_check
    )

    suspend fun createTriggeredMessage(alert: PriceAlert, symbol: String?): OverlayMessage {
        // A null or blank note falls back to the default triggered title, so whitespace-only notes
        // never become the title.
        val title = alert.note?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.price_alert_message_triggered_title)
        val icon = R.drawable.uikit_icon_alarm
        // A non-blank symbol replaces the generated text entirely, while null, empty or
        // whitespace-only input takes the formatted description path.
        return if (!symbol.isNullOrBlank()) {
            OverlayMessage(title, symbol, icon)
        } else {
            OverlayMessage(title, context.getString(
                R.string.price_alert_message_triggered_text,
                alert.international,
                getSideLabel(alert.type),
                formatPrice(alert.price, alert.instrument)), icon)
        }
    }

    /**
     * Unlike the triggered case this returns a dialog, and its title is always the fixed resource,
     * with the alert note ignored.
     */
    suspend fun createExpiredMessage(alert: PriceAlert, symbol: String?): AlertDialogBase {
        val title = context.getString(R.string.price_alert_message_expired_title)
        val icon = R.drawable.uikit_icon_alarm
        return if (!symbol.isNullOrBlank()) {
            AlertDialogBase(
                title = title,
                text = symbol,
                image = icon
            )
        } else {
            AlertDialogBase(
                title = title,
                text = context.getString(
                    R.string.price_alert_message_expired_text,
                    alert.international,
                    getSideLabel(alert.type),
                    formatPrice(alert.price, alert.instrument)
                ),
                image = icon
            )
        }
    }

    /**
     * The when has no else branch, so every AlertType value needs its own label here for the
     * expression to compile.
     */
    private fun getSideLabel(type: AlertType): String = when (type) {
        AlertType.Bid -> context.getString(R.string.price_alert_label_type_bid)
        AlertType.Ask -> context.getString(R.string.price_alert_label_type_ask)
    }

    /**
     * The decimal count is fetched per instrument on each call, so the same price can render with
     * different precision for different instruments.
     */
    private suspend fun formatPrice(price: Double, symbol: String) =
        Formatters.formatDecimals(price, formatRepository.getDigits(symbol))

}
