/*
 * Turns price alerts from two sources into the app's PriceAlert model. mapPosition takes an API
 * record, parses its ISO date strings with the injected parser and works out the expired and
 * active flags against the current time. The companion's mapRemoteOrder takes a Task2 whose dates
 * are already Date values and derives the flags from its status and cancellation reason. Fields
 * either source does not supply get fixed defaults, such as false or an empty note.
 */
package app.orders

import com.miralio.commons.date.api.DateParser
import app.pricealert.PriceAlertApi
import app.pricealert.model.AlertType
import app.pricealert.model.PriceAlert
import app.rewards.RewardsReducer
import tasks2.ExpirationReason
import tasks2.OrderStatus
import tasks2.QuoteType
import tasks2.Task2
import java.util.Date

/**
 * Only mapPosition needs an instance; mapRemoteOrder reads no constructor field and can be called
 * on the class.
 */
internal class OrderMapper(
    private val nowDateFactory: RewardsReducer,
    private val dateParser: DateParser,
) {
    /**
     * Each date field in mapPosition goes through this one lambda, so a string the parser rejects
     * yields a null Date rather than a throw here.
     */
    private val dateParseFunction: (String) -> Date? = { dateParser.parseIsoDate(it) }

    fun mapPosition(from: PriceAlertApi.DataPriceAlert): PriceAlert {
        // A missing expirationAt leaves expireAt null, and such an alert never counts as expired.
        val expirationDate = from.expirationAt?.let { dateParseFunction(it) }
        // Expired means the expiration lies strictly before the moment of mapping, so the same
        // record can map differently later.
        val isExpiredAlert = expirationDate != null && expirationDate.time < Date().time

        // isProcessed is true whenever executedAt is present. The existing isActive rule means an
        // executed one-off alert is inactive, while an executed repeating one stays active unless
        // it has expired.
        return PriceAlert(
            uuid = from.uuid,
            symbol = from.instrument,
            international = from.international,
            priceType = AlertType.parseOrderType(from.priceType),
            price = from.price,
            repeated = from.isRepeated,
            createdAt = dateParseFunction(from.createdAt),
            activatedAt = from.executedAt?.let { dateParseFunction(it) },
            expireAt = expirationDate,
            isUserCancelled = false,
            isProcessed = from.executedAt != null,
            isExpired = isExpiredAlert,
            // A repeating alert stays active after it fires, a one-off one does not
            isActive = !isExpiredAlert && (from.isRepeated || from.executedAt == null),
            isHidden = false,
            note = from.note ?: "",
        )
    }

    companion object {
        /**
         * Only the first condition is read. With no conditions or no priceCrossing, the symbol is
         * "", international falls back to the symbol and then to "", the price is 0.0 and the type
         * is Bid.
         */
        fun mapRemoteOrder(from: Task2): PriceAlert {
            val firstCondition = from.conditions?.firstOrNull()
            val priceCrossing = firstCondition?.priceCrossing

            // isExpired depends only on the cancellation reason, whatever the status.
            // isUserCancelled needs both CANCELLED and MANUALLY, so a cancellation with another
            // reason gives false.
            return PriceAlert(
                uuid = from.id.toString(),
                symbol = priceCrossing?.symbol ?: "",
                international = priceCrossing?.international ?: priceCrossing?.symbol ?: "",
                priceType = when (priceCrossing?.priceType ?: QuoteType.BID) {
                    // The when covers both QuoteType values, so a missing quote type resolves
                    // through the BID default before this point.
                    QuoteType.ASK -> AlertType.Ask
                    QuoteType.BID -> AlertType.Bid
                },
                price = priceCrossing?.targetPrice ?: 0.0,
                repeated = from.isRepeated,
                createdAt = from.createdAt,
                activatedAt = from.executedAt,
                expireAt = from.expirationAt,
                isActive = from.status == OrderStatus.ACTIVE,
                isProcessed = from.status == OrderStatus.EXECUTED,
                isExpired = from.cancellationReason == ExpirationReason.EXPIRED,
                isUserCancelled = from.status == OrderStatus.CANCELLED &&
                    from.cancellationReason == ExpirationReason.MANUALLY,
                isHidden = from.isHidden,
                note = from.note ?: "",
            )
        }
    }
}
