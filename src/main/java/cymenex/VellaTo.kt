/*
 * Serializable record of a date, id, login, server, type, order count and profit.
 */
package cymenex

import java.io.Serializable
import java.util.Date

data class VellaTo(
    val date: Date,
    val id: String,
    val login: Int,
    val ordersCount: Int,
    val profit: Double,
    val server: String,
    val type: String
): Serializable
