/*
 * Builds the details screen state for one price alert. create first suspends until the
 * connection's instrument provider returns the alert's instrument, then derives the name, price
 * label, status, expiry text and a live pips stream from that instrument and the alert fields.
 * Status, expiry text and the pips stream each read a fresh current time from nowDateFactory.
 * Executed alerts show a triggered status and get neither expiry text nor live pips. Dates use the
 * device's default locale and time zone.
 */
package com.miralio.features.pricealert.impl.presentation.alert.factory

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.Color
import com.miralio.core.utils.Text
import com.miralio.core.utils.toPipsFormat
import com.miralio.features.pricealert.impl.R
import com.miralio.features.pricealert.impl.presentation.alert.models.PriceAlertDetailsState
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertItem
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.toPriceFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import com.miralio.android.uikit.R as UikitR

internal class PriceAlertDetailsFactoryImpl @Inject constructor(
    private val nowDateFactory: NowDateFactory,
    private val dateFormatter: DateFormatter,
    private val instrumentFormatter: InstrumentFormatter,
    dispatchers: CoroutineDispatchers,
) : PriceAlertDetailsFactory {

    private val logger = Logger.get(this)
    /**
     * Upstream quote work for the pips stream runs on the IO dispatcher combined with the logger's
     * exception handler.
     */
    private val ioContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Shared by the until, triggered and expired labels, so all of them show the same day, month
     * and time pattern.
     */
    private val dateLabelFormatter: (date: Date) -> String = { date ->
        dateFormatter.format(date, DateFormatter.Format.dd_MMM_HH_mm, Locale.getDefault(), TimeZone.getDefault())
    }

    override suspend fun create(
        alert: PriceAlert,
        connection: ConnectionProvider,
    ): PriceAlertDetailsState {
        // The instrument must be loaded before the state is built, because price formatting and
        // pip size depend on it.
        val instrument = connection.instrumentProvider().getInstrument(alert.instrument).awaitSingle()
        return PriceAlertDetailsState(
            id = alert.id,
            instrument = instrument,
            instrumentName = instrumentFormatter.getName(instrument),
            note = alert.note,
            price = getPriceLabel(alert, instrument),
            pips = getPipsFlow(connection, alert, instrument),
            status = getStatus(alert),
            untilAt = getExpirationText(alert),
            repeat = alert.repeat,
        )
    }

    /**
     * Returns null for executed alerts, for alerts without an expiration, and for alerts whose
     * expiration is not strictly after now.
     */
    private fun getExpirationText(alert: PriceAlert): Text? = alert.expirationAt
        ?.takeIf { !alert.executed && it > nowDateFactory.create() }
        ?.let {
            Text.Resource(R.string.price_alerts_label_until, dateLabelFormatter(it))
        }

    private fun getPriceLabel(alert: PriceAlert, instrument: Instrument): Text.Resource {
        // Combines the Bid or Ask label with the alert price, formatted to the instrument's
        // precision.
        return Text.Resource(R.string.price_alerts_label_price, getTypeLabel(alert.type), Text.Value(alert.price.toPriceFormat(instrument)))
    }

    private fun getTypeLabel(type: PriceAlert.Type): Text.Resource {
        val resId = when(type) {
            PriceAlert.Type.Bid -> R.string.price_alerts_label_bid
            PriceAlert.Type.Ask -> R.string.price_alerts_label_ask
        }

        return Text.Resource(resId)
    }

    private fun getStatus(alert: PriceAlert): PriceAlertItem.Status {
        return when {
            // Branch order matters: an executed alert shows as triggered even if its expiration
            // has since passed.
            alert.executed -> PriceAlertItem.Status(
                name = Text.Resource(R.string.price_alerts_label_triggered, dateLabelFormatter(alert.executedAt!!)),
                icon = UikitR.drawable.uikit_icon_check,
                color = Color.Attribute(UikitR.attr.color_text_secondary),
            )
            // The comparison is strict, so at the exact expiration instant the alert still reads
            // as active.
            alert.expirationAt != null && alert.expirationAt!! < nowDateFactory.create() -> PriceAlertItem.Status(
                name = Text.Resource(R.string.price_alerts_label_expired, dateLabelFormatter(alert.expirationAt!!)),
                icon = UikitR.drawable.uikit_icon_clock,
                color = Color.Attribute(UikitR.attr.color_text_secondary)
            )
            else -> PriceAlertItem.Status(
                name = Text.Resource(R.string.price_alerts_label_active),
                icon = UikitR.drawable.uikit_icon_player_play_filled,
                color = Color.Attribute(UikitR.attr.color_success_main)
            )
        }
    }

    private fun getPipsFlow(
        connectionProvider: ConnectionProvider,
        alert: PriceAlert,
        instrument: Instrument,
    ): Flow<Text> {
        // Live distance is streamed only for alerts that can still fire. This check mirrors
        // getStatus, so an alert whose expirationAt equals now still subscribes to quotes.
        if (
            !alert.executed
            && alert.expirationAt.let { it == null || it >= nowDateFactory.create() }
        ) {
            return connectionProvider.quoteProvider()
                .online(alert.instrument)
                .asFlow()
                .map {
                    // Compares against the same side of the quote that the alert watches.
                    if (alert.type == PriceAlert.Type.Ask) it.ask else it.bid
                }
                .map { price ->
                    (alert.price - price) / instrument.pipSize
                }
                .map {
                    // The value is positive when the target is above the current price. For
                    // example, an alert at 1.1050 with a bid of 1.1000 and a pipSize of 0.0001
                    // gives 50 pips.
                    Text.Resource(R.string.price_alerts_label_pips, it.toPipsFormat())
                }
                .catch {
                    // A quote error is logged, and the stream then completes without emitting
                    // further values.
                    logger.error(it)
                }
                .flowOn(ioContext)
        }

        // Alerts that cannot fire get a single constant value instead of a quote subscription.
        return flowOf(Text.Value(""))
    }
}
