/*
 * Holds the execution mode chosen in the select flow and publishes it to observers. The mode
 * arrives through the SubmitExecutionModeCallback invoke and is exposed through the result flow.
 * onHandleResult then ends the flow by passing a mode to the router's exit.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.viewmodels

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * ViewModel for the flow that allows the user to select their execution mode.
 */
class SelectExecutionModeFlowViewModel @Inject constructor(
    val router: SelectExecutionModeFlowRouter,
) : BaseViewModel(), SubmitExecutionModeCallback {

    /**
     * Starts as null so nothing is emitted before a mode is submitted. As a StateFlow it keeps
     * only the latest mode, and assigning a mode equal to the current one emits nothing new.
     */
    private val mutableResult = MutableStateFlow<AccountExecutionMode?>(value = null)

    /**
     * filterNotNull hides the initial null, and a collector that subscribes late still receives
     * the current mode.
     */
    val result: Flow<AccountExecutionMode>
        get() = mutableResult.filterNotNull()

    override fun invoke(executionMode: AccountExecutionMode) {
        mutableResult.value = executionMode
    }

    fun onHandleResult(executionMode: AccountExecutionMode) {
        router.exit(executionMode)
    }
}
