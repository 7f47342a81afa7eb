/*
 * Turns price-alert events into Message values. listen merges the provider's expired-alert and
 * triggered-alert streams, and the factory maps each event into a message. One collector therefore
 * receives both kinds, interleaved in arrival order.
 */
package com.miralio.features.pricealert.impl.presentation.messages

import com.miralio.core.presentation.messages.Message
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class PriceAlertMessagesProviderImpl @Inject constructor(
    private val priceAlertProvider: PriceAlertProvider,
    private val factory: PriceAlertMessagesFactory,
) : PriceAlertMessagesProvider {

    override fun listen(): Flow<Message> {
        // merge collects both sources concurrently, keeps no order between them and completes only
        // after both complete.
        return merge(
            priceAlertProvider.listenPriceAlertsExpired()
                .map { factory.getExpiredAlertMessage(it) },
            priceAlertProvider.listenPriceAlertsTriggered()
                .map { factory.getTriggeredAlertMessage(it) }
        )
    }
}
