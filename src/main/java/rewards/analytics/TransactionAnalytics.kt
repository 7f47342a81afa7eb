/*
 * Builds a metric for a loaded transactions list. A reporter from the factory is tagged with team
 * and element, and its event name is chosen by details type before building.
 */
package rewards.analytics

import app.di8.TypedDispatcher
import app.load.MetricReporterFactory
import transactions.ClosedOrderDetailsType

class TransactionAnalytics(private val metricFactory: MetricReporterFactory) {

    fun logTransactionsLoaded(type: ClosedOrderDetailsType): TypedDispatcher {
        val builder = metricFactory.create()
        builder.metric.apply {
            team = "CE"
            elementName = "EXD Transactions"
            // The when covers all four types, so a new enum value fails to compile here.
            eventName = when (type) {
                ClosedOrderDetailsType.NEXT_REWARD -> "exd_next_reward_transactions_loaded"
                ClosedOrderDetailsType.AVAILABLE_REWARDS -> "exd_available_rewards_transactions_loaded"
                ClosedOrderDetailsType.TRADING_ALLOCATIONS -> "exd_trading_allocations_transactions_loaded"
                ClosedOrderDetailsType.CASHBACK -> "exd_cashback_transactions_loaded"
            }
        }
        return builder.build()
    }
}
