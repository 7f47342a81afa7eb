/*
 * Pairs a VellaTo summary with its CymeNexAudit; both are required and serializable.
 */
package com.miralio.features.cymenex.domain.models.summary

import java.io.Serializable

data class CymeNexEventSummary(
   val summary: VellaTo,
   val audit: CymeNexAudit
) : Serializable {
}
