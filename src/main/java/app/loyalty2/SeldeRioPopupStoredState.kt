/*
 * Groups a last-visited date with one tier's id, completion flag and dates.
 */
package app.loyalty2

import java.util.Date

data class SeldeRioPopupStoredState(
    val lastVisited: Date,
    val tierId: String,
    val tierCompleted: Boolean,
    val tierStartDate: Date,
    val tierRequalificationDate: Date,
)
