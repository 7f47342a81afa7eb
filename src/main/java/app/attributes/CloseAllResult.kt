/*
 * Summary of one close-all batch: counts, profit, currency, ticket statuses.
 */
package app.attributes

data class CloseAllResult(
    val symbol: String?,
    val count: Int,
    val closedCount: Int,
    val profit: Double,
    val currency: String,
    val statuses: ArrayList<TicketStatus>,
)
