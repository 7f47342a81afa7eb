/*
 * Registers a handler under one of two action names chosen by type, and on handling queues a
 * screen coroutine for ArgumentType events. Type 0 queues the coroutine with code 23; any other
 * type uses code 24.
 */
package app.di.factory2

import actions.buffer.PendingActionDispatcher
import actions.handlers.ActionHandler
import actions.handlers.ActionRequest
import actions.handlers.ArgumentType
import analytics4.Origin
import app.background.ScreenActionCoroutine
import app.ui.order.ConfigHolder

// type 1 handles "loyalty_tiers", any other value "loyalty".
class LoyaltyDetailsCommand(
    val openExdDetailsCommand: ConfigHolder,
    val type: Int,
) : ActionHandler(
    if (type == 1) "loyalty_tiers" else "loyalty"
) {
    /**
     * Nothing runs directly here. The work is deferred to the dispatcher, which runs it when a
     * matching event arrives.
     */
    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
        // The branch tests only for 0. So types 1, 2 and so on all take the second path, with code
        // 24.
        when (type) {
            0 -> actionsBuffer.enqueueActionForEvents(
                actions = arrayOf(ArgumentType::class),
                execute = ScreenActionCoroutine(this, null, 23)
            )
            else -> actionsBuffer.enqueueActionForEvents(
                actions = arrayOf(ArgumentType::class),
                execute = ScreenActionCoroutine(this, null, 24)
            )
        }
    }
}
