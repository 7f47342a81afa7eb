package cymenex

import java.io.Serializable
import java.util.Date

/**
 * Held as an optional part of CymeNexAudit, so it must stay Serializable.
 */
data class CymeNexAuditNullCompensation(
    val amount: Double,
    val time: Date
): Serializable
