/*
 * Builds the titles and message texts for alerts about an HmrRange in a region, pairing them in
 * AlertResult for the start, finish, creation and removal alerts. Display names come from
 * instrumentProvider, and the raw region string is used when no stored entry exists. Leverage
 * wording comes from leverageProvider. Times go through formatTime, which reads the current date
 * from nowDateFactory.
 */
package app.alert

import app.hmr.AlertResult
import app.instrument.HmrRange
import app.instrument.MaxLeverageLevel
import com.miralio.terminal.connection.model.Order
import app.symbol.PaymentService
import com.miralio.android.pa.domain.model.Platform
import app.database.leverageText
import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.NowDateFactory
import account.repository.RepositoryOperations
import com.miralio.android.pa.R
import java.util.Date
import java.util.TimeZone
import app.theme5.ResourceText
import app.ui.textstyle.Text
import app.theme5.TextList
import app.theme5.TextConstant

class HmrAlertMessages(
    private val nowDateFactory: NowDateFactory,
    private val dateFormatter: DateFormatter,
    private val instrumentProvider: RepositoryOperations,
    private val leverageProvider: PaymentService,
) {
    // region Public
    suspend fun startsInAlert(region: String, hmr: HmrRange): AlertResult =
        AlertResult(
            title = ResourceText(R.string.alert_hmr_starts_in_1m),
            message = startedAlert(region, hmr),
        )

    /**
     * Fills the started template with three items in order: the display name, the leverage message
     * and the end time. formatTime compares the end time with now, so an end later today shows
     * only hours and minutes.
     */
    suspend fun startedAlert(region: String, hmr: HmrRange): Text =
        Text.createFromItems(
            R.string.alert_hmr_text_started,
            TextConstant(instrumentProvider.storeUser(region)?.displayName ?: region),
            leverageMessage(region, hmr),
            TextConstant(formatTime(hmr.end, null))
        )


    suspend fun finishedAlert(region: String): AlertResult =
        AlertResult(
            title = ResourceText(R.string.alert_hmr_finished),
            message = marginSummary(region)
        )


    /**
     * Created and removed alerts share the same message, so only the title tells them apart.
     */
    suspend fun createdAlert(region: String, hmr: HmrRange): AlertResult =
        AlertResult(
            title = ResourceText(R.string.alert_hmr_notification_created),
            message = notificationText(region, hmr)
        )

    suspend fun removedAlert(region: String, hmr: HmrRange): AlertResult =
        AlertResult(
            title = ResourceText(R.string.alert_hmr_notification_removed),
            message = notificationText(region, hmr)
        )
    // endregion

    // region Internal
    suspend fun leverageMessage(region: String, hmr: HmrRange): Text {
        val leverageText = leverageText(hmr.leverage, Platform.MT5)
        // Only MAX and NOT_AFFECTED get a wrapping sentence; any other level returns the bare
        // leverage text.
        return when (leverageProvider.leverageLevel(region, hmr)) {
            MaxLeverageLevel.MAX -> Text.createFromItems(R.string.alert_hmr_text_max_leverage, leverageText)
            MaxLeverageLevel.NOT_AFFECTED -> Text.createFromItems(R.string.alert_hmr_text_leverage_not_affected, leverageText)
            else -> leverageText
        }
    }

    suspend fun notificationText(region: String, hmr: HmrRange): Text {
        val name = instrumentProvider.storeUser(region)?.displayName ?: region
        // The start is compared with today and the end with the start's day. A range from 22:00 to
        // 02:00 the next day shows the end with its date, while a same-day range shows two bare
        // times.
        return TextConstant(
            name + " \u2022 " + formatTime(hmr.start, null) + " - " + formatTime(hmr.end, hmr.start)
        )
    }

    suspend fun marginSummary(region: String): Text {
        // requireInstrument is used here instead of the nullable lookup, so the finished summary
        // has no fallback to the region string.
        val instrument = instrumentProvider.requireInstrument(region)
        val leverage = leverageProvider.loadHistory(instrument, Order.Type.BUY)
        return TextList(
            listOf(
                TextConstant(instrument.displayName),
                leverageText(leverage.toLong(), Platform.MT5)
            ),
            " \u2022 "
        )
    }

    /**
     * The second parameter is a reference day, not an end. The start is shown as hours and minutes
     * when it falls on the same day as the reference, or as now when the reference is null, and
     * with day and month otherwise; the device default time zone applies in both cases.
     */
    fun formatTime(start: Long, end: Long?): String {
        val now = nowDateFactory.create()
        val dateStart = Date(start)
        val dateEnd = end?.let { Date(it) }
        val timeZone = TimeZone.getDefault()

        return if (dateStart.isSameDay(dateEnd ?: now)) {
            dateFormatter.format(dateStart, DateFormatter.Format.HHmm, timezone = timeZone)
        } else {
            dateFormatter.format(dateStart, DateFormatter.Format.dd_MMM_HH_mm, timezone = timeZone)
        }
    }
    // endregion
}
