/*
 * Exposes the order info items that the factory builds for the latest non-null kind from the
 * calculation context, logs failures and throttles the output.
 */
package app.ui.orderinfo

import app.bridge.TaggedWrapper
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderInfoItemsFlowFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlin.time.Duration.Companion.milliseconds

class QuoteViewModel(
    factory: OrderInfoItemsFlowFactory,
    dispatchers: CoroutineDispatchers,
    calculationFlowContext: TaggedWrapper
) : LifecycleDisposables() {

    /**
     * catch comes after flowOn, so an error from a factory flow running on IO is logged and then
     * ends the stream.
     */
    val quotes: CampaignStatus = calculationFlowContext.kind
        .filterNotNull()
        .flatMapLatest { factory.create(it) }
        .flowOn(dispatchers.ioDispatcher())
        .catch { logger.vmError(it) }
        .throttle(500.milliseconds)
}
