/*
 * Handles one item by kind. Kind 0 reports the error of a ConnectionFailed lifecycle event and
 * ignores other events. Every other kind stores the given symbol as the selected instrument.
 */
package app.buffers

import selection.SelectedInstrument
import websocket.AppLifecycleEvent
import websocket.ConnectionFailed

class EventHandlerLambda(private val viewModel: TerminalViewModel, private val kind: Int) {
    suspend operator fun invoke(argument: Any) {
        return handle(argument)
    }

    private suspend fun handle(argument: Any) {
        when (kind) {
            0 -> {
                val event = argument as AppLifecycleEvent
                if (event is ConnectionFailed) {
                    viewModel.errorReporter.report(event.error)
                }
            }
            else -> {
                val symbol = argument as String
                val settings = viewModel.terminalSettings
                // Every call writes under the same key string.
                settings.storage.save(SelectedInstrument(symbol), "terminal_selected_instrument")
            }
        }
    }
}
