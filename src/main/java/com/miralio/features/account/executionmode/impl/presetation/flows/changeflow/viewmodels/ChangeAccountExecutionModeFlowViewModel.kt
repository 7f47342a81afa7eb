/*
 * Applies a submitted execution mode to the injected account through the use case on the IO
 * dispatcher. A successful change sends an analytics event, and the flow then exits on the main
 * dispatcher. A thrown failure is stored in errorMessage and also ends in exit. The isLoading flag
 * is set on the first submit and never cleared, so each view model runs at most one request.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.launch
import com.miralio.features.account.executionmode.impl.analytics.ExecutionModeChanged
import com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCase
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ChangeAccountExecutionModeFlowViewModel @Inject constructor(
    @ExecutionModeQualifier val accountModel: AccountModel,
    private val router: ChangeAccountExecutionModeFlowRouter,
    private val dispatchers: CoroutineDispatchers,
    private val changeAccountExecutionModeUseCase: ChangeAccountExecutionModeUseCase,
    private val analytics: AppAnalytics,
) : BaseViewModel(), SubmitExecutionModeCallback
{
    // Stays true after the request ends, since every path through invoke leads to exit.
    private var isLoading: Boolean = false

    // Null until a change throws; the launch error handler then stores the throwable here.
    val errorMessage = MutableStateFlow<Throwable?>(null)

    private fun exit() {
        // Router calls are moved to the main dispatcher because exit is reached from the IO
        // coroutine and from its error handler.
        viewModelScope.launch(dispatchers.main) {
            router.exit()
        }
    }

    override fun invoke(executionMode: AccountExecutionMode) {
        // Ignore repeated submissions; the flow is closed once the request finishes
        if (isLoading) return
        isLoading = true
        viewModelScope.launch(
            dispatcher = dispatchers.io,
            onError = {
                errorMessage.value = it
                exit()
            }
        ) {
            // A false result skips analytics but still exits, and no error is recorded.
            val isSuccess =
                changeAccountExecutionModeUseCase.invoke(accountModel, executionMode)
            if (isSuccess) {
                analytics.sendEvent(ExecutionModeChanged(accountModel, executionMode))
            }
            exit()
        }
    }
}
