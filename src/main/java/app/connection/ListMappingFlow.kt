/*
 * FlowCollector adapter that forwards to a downstream collector: kinds 0 and 1 ignore the incoming
 * value and emit the TerminalComponent itself, while other kinds turn a list of strings into
 * instruments.
 */
package app.connection

import app.di8.TerminalComponent
import app.instrument.requireInstrument
import kotlinx.coroutines.flow.FlowCollector

internal class ListMappingFlow(
    private val source: FlowCollector<Any?>,
    private val contextProvider: TerminalComponent,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                this.source.emit(contextProvider)
            }

            1 -> {
                this.source.emit(contextProvider)
            }

            else -> {
                // This throws ClassCastException if the value is not a List, and the map throws if
                // any element is not a String.
                value as List<*>
                val instruments = value.map {
                    contextProvider.getConnectionProvider().requireInstrument(it as String)
                }

                this.source.emit(instruments)
            }
        }
    }
}
