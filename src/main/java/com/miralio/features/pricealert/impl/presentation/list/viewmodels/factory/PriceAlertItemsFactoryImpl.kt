/*
 * Builds the rows of the price alert list from raw alerts and a connection. Alerts are grouped by
 * instrument and sorted so pending ones lead. Each alert then becomes an item whose price, status
 * and expiry texts are resolved once, plus a live pips flow that reads online quotes while the
 * alert is still pending. With headers on, each instrument group gets a header row before its
 * wrapped items; otherwise the whole list is wrapped in one call. The current time from the
 * injected factory decides which alerts count as pending in sorting, status, expiry text and pips
 * alike.
 */
package com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.uikit.R as UikitR
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.Color
import com.miralio.core.utils.Text
import com.miralio.core.utils.toPipsFormat
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import com.miralio.features.pricealert.impl.R
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertHeaderItem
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle

internal class PriceAlertItemsFactoryImpl @Inject constructor(
    private val nowDateFactory: NowDateFactory,
    private val dateFormatter: DateFormatter,
    private val backgroundListItemFactory: BackgroundWrapperListItemFactory,
    private val instrumentFormatter: InstrumentFormatter,
    dispatchers: CoroutineDispatchers
) : PriceAlertItemsFactory {

    private val logger = Logger.get(this)
    /**
     * The io dispatcher combined with the logger's exception handler; it is applied only to the
     * upstream of each live pips flow.
     */
    private val context = dispatchers.io + logger.createExceptionHandler()

    override suspend fun create(
        connection: ConnectionProvider,
        alerts: List<PriceAlert>,
        isHeadersEnabled: Boolean
    ): List<ListItem> {
        // Instruments are looked up one alert at a time, each awaiting its single result, so the
        // items keep the order produced by groupAndSort.
        val priceAlerts = alerts.groupAndSort()
            .map { priceAlert ->
                val instrument = connection
                    .getInstrument(priceAlert.instrument)
                PriceAlertItem(
                    priceAlert.id,
                    instrument,
                    note = priceAlert.note,
                    price = priceAlert.toPriceText(instrument),
                    status = priceAlert.toStatus(),
                    untilAt = priceAlert.toDateText(),
                    repeat = priceAlert.repeat
                ).apply {
                    // The flow is cold, so quotes are subscribed only when a collector reads it,
                    // not during create.
                    pips = connection.getPipsFlow(priceAlert, instrument)
                }
            }
        return if (isHeadersEnabled) {
            // groupBy keeps first-occurrence order, so groups stay in sorted order; each group
            // becomes one header row followed by its alerts passed through the background wrapper.
            priceAlerts
                .groupBy(PriceAlertItem::instrument)
                .flatMap { (_, value) ->
                    listOf(value.first().instrument.toHeaderItem()) + backgroundListItemFactory.create(content = value)
                }
        } else {
            backgroundListItemFactory.create(content = priceAlerts)
        }
    }

    /**
     * Suspends until the instrument provider emits one instrument for the symbol; an error from
     * that single is thrown out of create.
     */
    private suspend fun ConnectionProvider.getInstrument(instrument: String) =
        instrumentProvider().getInstrument(instrument).awaitSingle()

    private fun Instrument.toHeaderItem() = PriceAlertHeaderItem(
        instrument = this,
        symbolName = instrumentFormatter.getName(this)
    )

    private fun ConnectionProvider.getPipsFlow(
        priceAlert: PriceAlert,
        instrument: Instrument
    ): Flow<Text> {
        // An alert that has fired, or whose expiry lies in the past, gets an empty pips text
        // instead of a quote subscription.
        return if (priceAlert.executed ||
            priceAlert.expirationAt?.let { it < nowDateFactory.create() } == true
        ) {
            flowOf(Text.Value(""))
        } else {
            // Pips are the distance from the live ask or bid to the alert price: a price of
            // 1.1050, a bid of 1.1000 and a pipSize of 0.0001 give 50, and the value is negative
            // when the market is above the target.
            quoteProvider()
                .online(priceAlert.instrument)
                .asFlow()
                .map { quote -> if (priceAlert.type == PriceAlert.Type.Ask) quote.ask else quote.bid }
                .map { price -> (priceAlert.price - price) / instrument.pipSize }
                .map { pips ->
                    Text.Resource(R.string.price_alerts_label_pips, pips.toPipsFormat())
                }
                .flowOn(context)
        }
    }

    /**
     * Locale and time zone are read on each call, so they follow the device settings at formatting
     * time.
     */
    private val formatDate: Date.() -> String = {
        dateFormatter.format(
            this,
            DateFormatter.Format.dd_MMM_HH_mm,
            Locale.getDefault(),
            TimeZone.getDefault()
        )
    }

    /**
     * Combines the localized side label with the alert price, formatted for the instrument, into
     * one resource text.
     */
    private fun PriceAlert.toPriceText(instrument: Instrument): Text.Resource {
        return Text.Resource(
            R.string.price_alerts_label_price,
            type.toText(),
            Text.Value(price.toPriceFormat(instrument))
        )
    }

    private fun PriceAlert.toDateText(): Text? {
        // Expiry text appears only for pending alerts whose expiry is still ahead; an expiry
        // exactly equal to now yields null here, while toStatus still reports the alert as active.
        return if (expirationAt != null && !executed && expirationAt!! > nowDateFactory.create()) {
            Text.Resource(R.string.price_alerts_label_until, expirationAt!!.formatDate())
        } else {
            null
        }
    }

    private fun PriceAlert.toStatus(): PriceAlertItem.Status {
        return when {
            // Triggered takes precedence over expired; executedAt must be set for executed alerts,
            // or the !! throws.
            executed -> PriceAlertItem.Status(
                name = Text.Resource(R.string.price_alerts_label_triggered, executedAt!!.formatDate()),
                icon = UikitR.drawable.uikit_icon_check,
                color = Color.Attribute(UikitR.attr.color_text_secondary)
            )
            expirationAt != null && expirationAt!! < nowDateFactory.create() -> {
                PriceAlertItem.Status(
                    name = Text.Resource(R.string.price_alerts_label_expired, expirationAt!!.formatDate()),
                    icon = UikitR.drawable.uikit_icon_clock,
                    color = Color.Attribute(UikitR.attr.color_text_secondary)
                )
            }
            else -> {
                PriceAlertItem.Status(
                    name = Text.Resource(R.string.price_alerts_label_active),
                    icon = UikitR.drawable.uikit_icon_player_play_filled,
                    color = Color.Attribute(UikitR.attr.color_success_main)
                )
            }
        }
    }

    /**
     * Exhaustive over both alert types, naming the side whose quote the pips flow reads.
     */
    private fun PriceAlert.Type.toText() = when (this) {
        PriceAlert.Type.Bid -> Text.Resource(R.string.price_alerts_label_bid)
        PriceAlert.Type.Ask -> Text.Resource(R.string.price_alerts_label_ask)
    }

    // Active alerts before triggered or expired ones, newest first within each group
    private val comparator: Comparator<PriceAlert> by lazy {
        // The primary key sorts false before true, which puts pending alerts first. The secondary
        // key negates the creation millis, so newer alerts sort first, and a missing createdAt
        // sorts ahead of dated ones because compareBy places null first.
        compareBy<PriceAlert>(
            { priceAlert ->
                priceAlert.executed ||
                        priceAlert.expirationAt?.let { it < nowDateFactory.create() } == true
            },
            { priceAlert -> priceAlert.createdAt?.let { -it.time } }
        )
    }

    // Groups alerts by instrument, sorts each group and orders the groups by their first alert
    private fun List<PriceAlert>.groupAndSort() = groupBy(PriceAlert::instrument)
        .values
        .map { value -> value.sortedWith(comparator) }
        .sortedWith { o1, o2 ->
            comparator.compare(o1.first(), o2.first())
        }
        .flatten()
}
