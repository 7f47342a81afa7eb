/*
 * Writable form of the shared context. Callers set status and mutableData directly, while readers
 * of data skip the initial null, so they wait until a model is first set.
 */
package com.miralio.features.cymenex.presentation.summary.common.viewmodels

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.cymenex.presentation.summary.common.models.CymeNexEventSummaryModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class VellaToContextWritable @Inject constructor() : VellaToContext {

    override val status = MutableStateFlow<ViewStatus>(ViewStatus.Idle())
    val mutableData = MutableStateFlow<CymeNexEventSummaryModel?>(null)

    /**
     * Each access builds a new filtered flow, and every one of them is backed by the same state
     * flow.
     */
    override val data: Flow<CymeNexEventSummaryModel>
        get() = mutableData.filterNotNull()
}
