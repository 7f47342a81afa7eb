/*
 * Suspending ModifyOrderViewModel extensions: four send one of its flows into a
 * ConfirmationCollector or CommandCoroutine picked by an integer, and one resets the error state
 * after a pause.
 */
package app.account.confirmation

import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.MutableStateFlow
import app.coroutine2.SuspendLambda
import app.handlers.CommandCoroutine
import kotlinx.coroutines.delay
import terminal.account.view.FlowKindWrapper

suspend fun ModifyOrderViewModel.collectAccountFlow() {
    createAccountFlow().collect(ConfirmationCollector(this, null, 0))
}

suspend fun ModifyOrderViewModel.collectSelectedOption() {
    FlowKindWrapper(selectedOption, 7).collect(CommandCoroutine(this, null, 26))
}

suspend fun ModifyOrderViewModel.collectOrderContext() {
    // The cast throws ClassCastException when orderContext.state is not a MutableStateFlow.
    FlowKindWrapper(orderContext.state as MutableStateFlow<*>, 7).collect(ConfirmationCollector(this, null, 1))
}

suspend fun ModifyOrderViewModel.resetErrorAfterDelay() {
    // Waits 500 ms first; if the coroutine is cancelled during the wait, errorState is not reset.
    delay(500L)
    errorState.setValue(Unit)
}

suspend fun ModifyOrderViewModel.collectPriceInput() {
    val transformed = priceInputFlow.transform(SuspendLambda(3, null, 7))
    transformed.collect(ConfirmationCollector(this, null, 2))
}
