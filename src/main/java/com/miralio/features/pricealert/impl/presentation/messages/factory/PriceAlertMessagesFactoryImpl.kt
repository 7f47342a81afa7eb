/*
 * Builds localized Message values for price-alert events from the Android string resources reached
 * through the injected Context. Every alert-based builder passes the same three format arguments
 * to its own text template: the alert's international value, a localized Bid/Ask label and the
 * price formatted for the instrument. Each builder also picks the Message subtype and icon that
 * fit its event. Price formatting goes through InstrumentFormatter and suspends, so every builder
 * that formats a price suspends too. The failure messages carry only a title and need no alert
 * data.
 */
package com.miralio.features.pricealert.impl.presentation.messages.factory

import android.content.Context
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.presentation.messages.Message
import com.miralio.features.pricealert.impl.R
import com.miralio.terminal.connection.utils.InstrumentFormatter
import javax.inject.Inject

internal class PriceAlertMessagesFactoryImpl @Inject constructor(
    private val context: Context,
    private val instrumentFormatter: InstrumentFormatter,
) : PriceAlertMessagesFactory {

    /**
     * Formats the alert's price with its instrument's format; the result may be null and is passed
     * to getString unchanged.
     */
    private suspend fun PriceAlert.formatPrice(): String? = instrumentFormatter.getPriceFormat(
        price = price,
        symbol = instrument,
    )

    /**
     * The when is an expression, so it must cover every Type; a new constant forces a new branch
     * here before the resource id is resolved to text.
     */
    private fun PriceAlert.Type.getTypeLabel() = when (this) {
        PriceAlert.Type.Bid -> R.string.price_alert_label_type_bid
        PriceAlert.Type.Ask -> R.string.price_alert_label_type_ask
    }.let(context::getString)

    /**
     * The override narrows the return type to Message.Success, so code holding the implementation
     * gets the concrete subtype without casting.
     */
    override suspend fun getCreatedAlertMessage(alert: PriceAlert): Message.Success = Message.Success(
        title = context.getString(R.string.price_alert_message_created_title),
        text = context.getString(
            R.string.price_alert_message_created_text,
            alert.international,
            alert.type.getTypeLabel(),
            alert.formatPrice(),
        ),
        icon = com.miralio.android.uikit.R.drawable.uikit_icon_circle_check,
    )

    override suspend fun getDeletedAlertMessage(alert: PriceAlert): Message.Success {
        return Message.Success(
            title = context.getString(R.string.price_alert_message_deleted_title),
            text = context.getString(
                R.string.price_alert_message_deleted_text,
                alert.international,
                alert.type.getTypeLabel(),
                alert.formatPrice(),
            ),
            icon = com.miralio.android.uikit.R.drawable.uikit_icon_circle_check,
        )
    }

    /**
     * Expired alerts use a neutral message with the alarm icon, unlike the success check icon used
     * for created and deleted.
     */
    override suspend fun getExpiredAlertMessage(alert: PriceAlert): Message.Neutral {
        return Message.Neutral(
            title = context.getString(R.string.price_alert_message_expired_title),
            text = context.getString(
                R.string.price_alert_message_expired_text,
                alert.international,
                alert.type.getTypeLabel(),
                alert.formatPrice(),
            ),
            icon = com.miralio.android.uikit.R.drawable.uikit_icon_alarm,
        )
    }

    /**
     * A non-blank note becomes the title; an empty or whitespace-only note such as "  " falls back
     * to the default triggered title.
     */
    override suspend fun getTriggeredAlertMessage(alert: PriceAlert): Message.Info = Message.Info(
        title = alert.note.takeIf(String::isNotBlank)
            ?: context.getString(R.string.price_alert_message_triggered_title),
        text = context.getString(
            R.string.price_alert_message_triggered_text,
            alert.international,
            alert.type.getTypeLabel(),
            alert.formatPrice(),
        ),
        icon = com.miralio.android.uikit.R.drawable.uikit_icon_alarm,
    )

    /**
     * A getter rather than a stored value, so the title is fetched from the context on every read
     * instead of once at construction.
     */
    override val createFailedAlertMessage: Message.Error
        get() = Message.Error(
            title = context.getString(R.string.price_alert_message_create_failed_title),
        )

    override val deleteFailedAlertMessage: Message.Error
        get() = Message.Error(
            title = context.getString(R.string.price_alert_message_delete_failed_title),
        )
}
