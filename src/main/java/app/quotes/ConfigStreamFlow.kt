/*
 * Emits exactly one StartupConfig value into the collector and then returns: kind 0 picks analyst
 * views, kind 1 the calendar flag, and any other kind the trading flag.
 */
package app.quotes

import app.startup.StartupConfig
import kotlinx.coroutines.flow.FlowCollector

/** Selects which [StartupConfig] check this collector wires up. */
class ConfigStreamFlow(private val config: StartupConfig, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(when (kind) {
            0 -> config.fetchTcAnalystViews()
            1 -> config.isCalendarEnabled()
            else -> config.isTradingEnabled()
        })
}
