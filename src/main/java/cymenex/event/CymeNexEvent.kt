/*
 * Immutable record of an event: its id, login, orders count and date.
 */
package cymenex.event

import java.util.Date

data class CymeNexEvent(
    val id: String,
    val login: String,
    val ordersCount: Int,
    val date: Date,
)
