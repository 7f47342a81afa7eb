/*
 * Campaign status carrying list items and a clear-all flag. History stays off unless the caller
 * passes true.
 */
package app.pricealerts

data class PriceAlertsResult(val items: List<*>,
                             val clearAll: Boolean,
                             val isHistoryEnabled: Boolean = false) : CampaignStatus {
    // Printed under the short result name.
    override fun toString(): String =
        "Result(items=$items, clearAll=$clearAll, isHistoryEnabled=$isHistoryEnabled)"
}
