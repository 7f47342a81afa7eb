/*
 * Groups current and focus tier ids, a tier start date and criteria.
 */
package app.loyalty2

import java.util.Date

data class SeldeRioCriteriaStoredState(
    val currentTierId: String,
    val focusTierId: String,
    val tierStartDate: Date,
    val criteria: ArrayList<Criteria>,
)
