package com.miralio.features.exd.impl.presentation.transactions.models

/**
 * Which history the transactions screen lists; passed to it as a Serializable argument. id names
 * it in analytics.
 */
enum class TransactionType(val id: String) {
    NextReward("next_reward"),
    AvailableReward("available_reward"),
    TradingAllocation("trading_allocation"),
}
