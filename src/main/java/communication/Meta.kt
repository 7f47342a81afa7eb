/*
 * Carries an optional cashback amount and optional expiry Date; either may be null.
 */
package communication

import java.util.Date

data class Meta(
    val cashbackAmount: Double?,
    val expireDate: Date?,
)
