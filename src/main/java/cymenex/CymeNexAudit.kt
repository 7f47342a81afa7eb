/*
 * Groups one required event with optional equity, mpso and null-compensation parts, all
 * Serializable.
 */
package cymenex

import java.io.Serializable

data class CymeNexAudit(
    val equity: CymeNexAuditEquity?,
    val mpso: CymeNexAuditMpso?,
    val cymeNexEvent: CymeNexAuditEvent,
    val nullCompensation: CymeNexAuditNullCompensation?
): Serializable
