/*
 * Exposes a state flow that starts as null and, as soon as it is constructed, launches an
 * ActivationSuspendAction built from this view model on viewModelScope.
 */
package ixrovio

import androidx.lifecycle.viewModelScope

import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import app.handlers2.MultiRoleDelegate
import app.sync4.ActivationSuspendAction

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import pricealert.domain.PriceAlertLabelMapper

import stopoutcontext.CymeNexContext

class CymeNexViewModel(
    val dispatchers: CoroutineDispatchers,
    val context: CymeNexContext,
    val getTicksUseCase: MultiRoleDelegate,
    val factory: PriceAlertLabelMapper
) : LifecycleDisposables() {
    val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        // The launch sits in init, so it starts on construction without any caller action;
        // viewModelScope cancels the coroutine when the view model is cleared.
        viewModelScope.launch(block = ActivationSuspendAction(this))
    }
}
