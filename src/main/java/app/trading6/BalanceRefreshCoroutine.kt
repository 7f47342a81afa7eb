/*
 * Maps the connection manager's state flow through a TransformLambda, then suspends in awaitFlow
 * on the mapped flow.
 */
package app.trading6

import app.async.FlowUtils
import app.coroutine2.TransformLambda
import app.connection.AppConnectionManager
import app.di8.AppComponent

internal suspend fun AppComponent.refreshBalance() {
    val mapped = FlowUtils.transformFlow((this.terminal as AppConnectionManager).stateFlow, TransformLambda(3, null, 18))
    FlowUtils.awaitFlow(mapped)
}
