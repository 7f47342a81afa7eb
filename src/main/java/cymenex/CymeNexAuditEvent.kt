package cymenex

import java.io.Serializable
import java.util.Date

/**
 * Unlike equity and mpso, the event is never null inside CymeNexAudit.
 */
data class CymeNexAuditEvent(
    val level: Double,
    val time: Date
): Serializable
