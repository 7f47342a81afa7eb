/*
 * Maps each countdown tick to the continue button state: zero restores the account-specific label,
 * and any other value disables the button with the formatted time.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel

import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.ContinueButtonState

import kotlinx.coroutines.flow.FlowCollector

internal class TimerStateCollector(
    private val model: CreateNewPasswordViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value == 0) {
            model.continueButtonStateFlow.value = model.getButtonContentState()
        } else {
            model.continueButtonStateFlow.value =
                ContinueButtonState.Disabled(model.timeFormatter.formatForTimer(value))
        }
    }
}
