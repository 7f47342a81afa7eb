/*
 * Holds the execution mode the user is choosing and hands the final choice to a callback. The
 * state starts from the injected initial mode. Calls to select only change local state, and
 * nothing reaches the callback until submit is called.
 */
package com.miralio.features.account.executionmode.impl.presetation.select.viewmodels

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback
import com.miralio.features.account.executionmode.impl.presetation.select.routers.SelectExecutionModeRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class SelectExecutionModeViewModel @Inject constructor(
    @ExecutionModeQualifier val initialExecutionMode: AccountExecutionMode,
    private val router: SelectExecutionModeRouter,
    private val submitCallback: SubmitExecutionModeCallback,
) : BaseViewModel() {

    /**
     * StateFlow skips a value equal to the current one, so selecting the mode already selected
     * emits nothing new.
     */
    val executionMode = MutableStateFlow(initialExecutionMode)

    fun openInformation() = router.openInformation()

    fun select(value: AccountExecutionMode) {
        executionMode.value = value
    }

    fun submit() {
        // Passes whatever is currently selected, or the initial mode if select was never called.
        // Calling this again invokes the callback again.
        submitCallback(executionMode.value)
    }

}
