package cymenex

import java.io.Serializable
import java.util.Date

/**
 * Same shape as CymeNexAuditNullCompensation, but instances of the two never compare equal.
 */
data class CymeNexAuditMpso(
    val amount: Double,
    val time: Date
): Serializable
