/*
 * Registers an action under any given name whose handler ignores its origin, arguments and buffer,
 * so dispatching it has no effect.
 */
package app.deeplink.order

import actions.buffer.PendingActionDispatcher
import actions.handler.ActionHandler
import actions.handler.ActionRequest
import analytics4.Origin

class NoOpAction(name: String) : ActionHandler(name) {
    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
    }
}
