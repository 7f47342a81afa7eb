/*
 * Immutable time window from one date to another; nothing checks that from precedes to.
 */
package account5

import java.util.Date

data class MaintenancePeriod(
    val from: Date,
    val to: Date
)
