/*
 * Kind 0 passes a symbol to the view model's artificialTickProvider.resolveByKey. Any other kind
 * runs inside the given scope and collects the symbols from the instrument context. For each
 * symbol it saves it as selected, passes it to kind 0, and then dispatches it.
 */
package app.buffers

import terminal.account.view.FlowKindWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import account.details.flows.MappingFlow
import app.presentation.coroutines.DispatchingSuspendLambda

class SubmitOrderLambda(private val viewModel: TerminalViewModel, private val kind: Int) {
    suspend operator fun invoke(argument: Any) {
        submit(argument)
    }

    private suspend fun submit(argument: Any) {
        when (kind) {
            0 -> {
                val symbol = argument as String
                viewModel.artificialTickProvider.resolveByKey(symbol)
            }
            else -> {
                val scope = argument as CoroutineScope
                // The cast throws ClassCastException if the sink is not a MutableStateFlow.
                val symbolSink =
                    viewModel.instrumentContext.symbolSink as MutableStateFlow<*>
                // collect() below suspends until this flow completes or the caller's coroutine is
                // cancelled.
                val symbolFlow = j22.u_2.q(MappingFlow(FlowKindWrapper(symbolSink, 7), 2))
                // Each symbol is stored, resolved and then dispatched, in that order.
                symbolFlow
                    .onEach { EventHandlerLambda(viewModel, 1)(it) }
                    .onEach { SubmitOrderLambda(viewModel, 0)(it) }
                    .onEach { DispatchingSuspendLambda(scope, viewModel, 7)(it) }
                    .collect()
            }
        }
    }
}
