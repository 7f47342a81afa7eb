/*
 * Registers an action handler that, when executed, queues a screen effect in the pending-action
 * buffer for ArgumentType events instead of running it at once. Both the action id and the effect
 * code depend on accountType.
 */
package newaccount.action

import actions.buffer.PendingActionDispatcher
import actions.core.ActionHandler
import actions.core.ActionRequest
import actions.core.ArgumentType
import analytics4.Origin
import app.feed.flow.ScreenEffectCoroutine
import app.injection.CreateNewAccountFactory
import navigation.router.Router

// accountType 1 opens a real account, any other value a demo account
class OpenNewAccountAction(
    val router: Router,
    val createNewAccountFragmentFactory: CreateNewAccountFactory,
    val accountType: Int,
) : ActionHandler(
    actionId = if (accountType == 1) {
        "open_new_account_real"
    } else {
        "open_new_account_demo"
    }
) {

    override fun execute(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher,
    ) {
        val eventType = ArgumentType::class
        // accountType 0 queues effect code 13, and every other value, including 1, queues 14; the
        // id check above tests for 1, not 0.
        when (accountType) {
            0 -> actionsBuffer.enqueueActionForEvents(arrayOf(eventType), ScreenEffectCoroutine(this, origin, null, 13))
            else -> actionsBuffer.enqueueActionForEvents(arrayOf(eventType), ScreenEffectCoroutine(this, origin, null, 14))
        }
    }
}
