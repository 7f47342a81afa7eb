/*
 * Wraps the list of RevenueReward transactions as an AccountListStateBase state.
 */
package app.exd.state

data class Content(
    val transactions: List<RevenueReward>,
) : AccountListStateBase
