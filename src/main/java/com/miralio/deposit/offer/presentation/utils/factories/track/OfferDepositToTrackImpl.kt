/*
 * Builds the chain that turns closed demo-account orders into an analytics event. From the outside
 * in, create wraps a demo-account filter, a batcher that waits for one second without events,
 * ProfitableOfferDepositEventsExecutableProxy, an OnceExecutableProxy given the date repository
 * and provider, and finally a lambda that reports the event. Each create call builds a separate
 * chain with its own queue and subscription.
 */
package com.miralio.deposit.offer.presentation.utils.factories.track

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.deposit.offer.domain.date.DateProvider
import com.miralio.deposit.offer.domain.repositories.DateRepository
import com.miralio.deposit.offer.presentation.utils.executables.many.proxy.OnceExecutableProxy
import com.miralio.deposit.offer.presentation.utils.executables.many.proxy.ProfitableOfferDepositEventsExecutableProxy
import com.miralio.deposit.offer.presentation.utils.executables.single.OfferDepositSingleEventExecutable
import com.miralio.deposit.offer.presentation.utils.executables.single.OfferDepositSingleEventExecutableImpl
import com.miralio.deposit.offer.presentation.utils.executables.single.proxies.DemoAccountOfferDepositSingleEventExecutableProxy
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

internal class OfferDepositToTrackImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val dateRepository: DateRepository,
    private val dateProvider: DateProvider,
    private val appAnalytics: AppAnalytics
) : OfferDepositToTrack {

    /**
     * The batch contents are ignored: each batch that gets this far sends one event named
     * profitable_demo_trade_closed.
     */
    private fun trackProfitableDemoTrade(events: List<OrderCloseSucceed>) {
        appAnalytics.sendEvent(Event("profitable_demo_trade_closed"))
    }

    override fun create(): OfferDepositSingleEventExecutable {
        return DemoAccountOfferDepositSingleEventExecutableProxy(
            OfferDepositSingleEventExecutableImpl(
                offerDepositEventsExecutable = ProfitableOfferDepositEventsExecutableProxy(
                    offerDepositEventsExecutable = OnceExecutableProxy(
                        offerDepositEventsExecutable = { events -> trackProfitableDemoTrade(events) },
                        dateRepository = dateRepository,
                        dateProvider = dateProvider
                    )
                ),
                schedulersProvider = schedulersProvider,
                millisecondsWithoutEvents = 1.seconds.inWholeMilliseconds
            )
        )
    }
}
