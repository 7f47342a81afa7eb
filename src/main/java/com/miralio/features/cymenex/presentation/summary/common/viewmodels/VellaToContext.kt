/*
 * Read-only view of the shared summary state: a stream of view statuses and a stream of the loaded
 * summary model.
 */
package com.miralio.features.cymenex.presentation.summary.common.viewmodels

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.cymenex.presentation.summary.common.models.CymeNexEventSummaryModel
import kotlinx.coroutines.flow.Flow

interface VellaToContext {

    val status: Flow<ViewStatus>
    val data: Flow<CymeNexEventSummaryModel>
}
