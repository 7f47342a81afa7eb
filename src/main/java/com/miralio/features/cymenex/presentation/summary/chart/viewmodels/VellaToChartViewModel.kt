/*
 * Loads chart data for each event summary emitted by the shared context and exposes the newest
 * mapped chart model. Each summary from context.data goes to requestTicks, which records it as the
 * current request, sets Loading, fetches ticks on the IO dispatcher and maps them through the
 * factory. The result is published only if no newer summary arrived in the meantime. Status ends
 * as Idle on success or Error through the launch error lambda.
 */
package com.miralio.features.cymenex.presentation.summary.chart.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.launch
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventTicksUseCase
import com.miralio.features.cymenex.presentation.summary.chart.models.VellaToChartModel
import com.miralio.features.cymenex.presentation.summary.chart.viewmodels.factories.VellaToChartFactory
import com.miralio.features.cymenex.presentation.summary.common.models.CymeNexEventSummaryModel
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class VellaToChartViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val context: VellaToContext,
    private val getTicksUseCase: GetCymeNexEventTicksUseCase,
    private val factory: VellaToChartFactory
) : BaseViewModel() {

    private val mutableData = MutableStateFlow<VellaToChartModel?>(null)

    /**
     * Volatile because this is written on the main thread and read on the IO thread.
     */
    @Volatile
    private var requestedSummary: CymeNexEventSummaryModel? = null

    init {
        viewModelScope.launch {
            context.data.collectLatest {
                requestTicks(it)
            }
        }
    }

    private fun requestTicks(eventSummary: CymeNexEventSummaryModel) {
        requestedSummary = eventSummary
        status.value = ViewStatus.Loading
        // Failures inside the block are reported through this lambda as an Error status.
        viewModelScope.launch(dispatchers.io, {
            status.postValue(ViewStatus.Error(it))
        }) {
            getTicksUseCase(
                GetCymeNexEventTicksUseCase.Params(
                    eventSummary.cymeNexId,
                    eventSummary.accountNumber
                )
            )
                .let { factory.map(eventSummary, it) }
                .also {
                    // Drops stale results: if A is requested and then B, A's result finds
                    // requestedSummary is B and returns before setting Idle.
                    if (requestedSummary !== eventSummary) return@launch
                    mutableData.value = it
                }

            status.postValue(ViewStatus.Idle())
        }
    }

    /**
     * The null start value is filtered out, so collectors see only loaded models.
     */
    val data: Flow<VellaToChartModel>
        get() = mutableData.filterNotNull()
}
