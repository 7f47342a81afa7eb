/*
 * Handles the "open_story" action. Register does not open anything itself: it wraps this handler,
 * the request and its origin in a CoroutineBlock and queues that block on the pending-action
 * dispatcher under the ArgumentType class.
 */
package app.openstory

import actions.buffer.PendingActionDispatcher
import analytics4.Origin
import app.actions.ActionHandler
import app.actions.ActionRequest
import app.actions.ArgumentType
import app.state6.StateHolder
import app.suspend.CoroutineBlock
import app.tabs.presenter.TopLevelTabsPresenter

class OpenStoryAction(
    private val tabContext: TopLevelTabsPresenter,
    private val bannersContext: StateHolder) : ActionHandler(action = "open_story") {
    private val delayMillis = 200L

    override fun register(origin: Origin, arguments: ActionRequest, actionsBuffer: PendingActionDispatcher) {
        // The block is queued against the ArgumentType class instead of being run here, so when it
        // runs is up to the dispatcher.
        actionsBuffer.enqueueActionForEvent(
            ArgumentType::class,
            CoroutineBlock<ArgumentType>(this, arguments, origin, null, 21)
        )
    }

}
