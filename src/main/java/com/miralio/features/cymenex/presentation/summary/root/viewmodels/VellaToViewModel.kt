/*
 * Loads one account's event summary and publishes it, with the screen's load status, into a
 * writable context that other view models read as VellaToContext. Arguments params fetch the
 * summary through the use case, while Preloaded params reuse the summary they carry. Each load
 * connects the terminal to the account, writes the combined model, sends a viewed event and then
 * posts Idle. The failure path posts Error and sends an error event.
 */
package com.miralio.features.cymenex.presentation.summary.root.viewmodels

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.domain.interactor.account.GetSingleAccount
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.launch
import com.miralio.features.cymenex.analytics.VellaToErrorEvent
import com.miralio.features.cymenex.analytics.VellaToViewedEvent
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryUseCase
import com.miralio.features.cymenex.presentation.summary.common.models.CymeNexEventSummaryModel
import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContextWritable
import com.miralio.terminal.connection.provider.TerminalConnection

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class VellaToViewModel @Inject constructor(
    private val params: VellaToParams,
    private val dispatchers: CoroutineDispatchers,
    private val getAccount: GetSingleAccount,
    private val getSummaryUseCase: GetCymeNexEventSummaryUseCase,
    internal val mutableContext: VellaToContextWritable,
    private val analytics: AppAnalytics,
    private val terminalConnection: TerminalConnection,
) : BaseViewModel() {

    /**
     * refresh sets Loading before the mirror starts, and the LiveData-backed flow delivers its
     * current value when collected.
     */
    init {
        refresh()
        viewModelScope.launch(dispatchers.io) {
            status.asFlow().collectLatest(mutableContext.status::tryEmit)
        }
    }

    /**
     * Preloaded params carry no account string, so the preloaded summary's login is converted to
     * one.
     */
    private fun getAccountNumber(): String {
        return when (params) {
            is VellaToParams.Arguments -> params.account
            is VellaToParams.Preloaded -> params.summary.summary.login.toString()
        }
    }

    private suspend fun getSummaryDetails(accountNumber: String): CymeNexEventSummary {
        return when (params) {
            is VellaToParams.Arguments -> {
                // This local params shadows the constructor's params only inside this branch.
                val params = GetCymeNexEventSummaryUseCase.Params(
                    cymeNexId = params.cymeNexId,
                    accountNumber = accountNumber,
                )
                getSummaryUseCase(params)
            }
            is VellaToParams.Preloaded -> params.summary
        }
    }

    fun getContext(): VellaToContext {
        return mutableContext
    }

    /**
     * The value is set directly on the calling thread, so Loading shows at once, while updates
     * from the io dispatcher use postValue.
     */
    fun refresh() {
        status.value = ViewStatus.Loading
        // The first lambda logs its argument, posts it as Error status and sends
        // VellaToErrorEvent.
        viewModelScope.launch(dispatchers.io, {
            logger.error(it)
            status.postValue(ViewStatus.Error(it))
            analytics.sendEvent(VellaToErrorEvent())
        }) {
            val accountNumber = getAccountNumber()
            // A null account throws here, so no connection, data or Idle status follows.
            val account = getAccount(accountNumber)!!
            terminalConnection.connect(account)
            val summary = getSummaryDetails(accountNumber)
            mutableContext.mutableData.value = CymeNexEventSummaryModel(
                account = account,
                summary = summary.summary,
                audit = summary.audit,
            )
            analytics.sendEvent(VellaToViewedEvent(origin = params.origin))
            // Idle comes only after the model and viewed event, so the status stays Loading until
            // data is written.
            status.postValue(ViewStatus.Idle())
        }
    }
}
