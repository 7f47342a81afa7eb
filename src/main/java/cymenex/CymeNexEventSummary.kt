/*
 * Pairs a VellaTo record with its CymeNexAudit, and both parts are Serializable.
 */
package cymenex

import java.io.Serializable

data class CymeNexEventSummary(
    val summary: VellaTo,
    val audit: CymeNexAudit
): Serializable
