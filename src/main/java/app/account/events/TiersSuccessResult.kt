/*
 * TiersResult for success, carrying loyalty data and a current date; it prints itself as
 * TiersSuccess.
 */
package app.account.events

import app.loyalty2.SeldeRio
import java.util.Date

data class TiersSuccessResult(
    val loyalty: SeldeRio,
    val currentDate: Date,
) : TiersResult {
    override fun toString(): String = "TiersSuccess(loyalty=$loyalty, currentDate=$currentDate)"
}
