/*
 * Groups an account model, a VellaTo summary and a CymeNexAudit into one value.
 */
package app.cymenex

import account4.AccountModel
import cymenex.CymeNexAudit
import cymenex.VellaTo

data class CymeNexEventSummaryModel(
    val account: AccountModel,
    val summary: VellaTo,
    val audit: CymeNexAudit
)
