/*
 * App action carrying a flow of any type, printed as Init without Event.
 */
package app.chart.state

import kotlinx.coroutines.flow.Flow

internal data class InitEvent(
    val stateFlow: Flow<*>,
) : AppAction {
    override fun toString(): String = "Init(stateFlow=$stateFlow)"
}
