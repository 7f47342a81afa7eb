/*
 * Groups a summary, optional stored criteria and a cacheSkipped flag; toString prints it under the
 * name ExdDetails.
 */
package app.model2

import app.loyalty2.SeldeRioCriteriaStoredState

data class Details(
    val summary: ExdSummary,
    val storedCriteria: SeldeRioCriteriaStoredState?,
    val cacheSkipped : Boolean
) {

    override fun toString(): String =
        "ExdDetails(summary=$summary, storedCriteria=$storedCriteria, cacheSkipped=$cacheSkipped)"

}
