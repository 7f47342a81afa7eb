/*
 * Pairs an equity level and value with a Date, and is Serializable like the CymeNexAudit that
 * holds it.
 */
package cymenex

import java.io.Serializable
import java.util.Date

data class CymeNexAuditEquity(
    val level: Double,
    val value: Double,
    val time: Date
): Serializable
