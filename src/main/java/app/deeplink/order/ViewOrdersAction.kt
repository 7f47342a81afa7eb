/*
 * Serves three actions from one class. The mode set at construction fixes both the name the
 * handler is registered under and which work it queues. The two-argument constructor always gives
 * mode 2 and the name "view_orders". The three-argument one maps mode 1 to "margin_call" and every
 * other value to "account_details". Handling extracts an Action from the request and enqueues a
 * DispatchingSuspendLambda for it on the pending-action buffer.
 */
package app.deeplink.order

import actions.buffer.PendingActionDispatcher
import actions.handler.Action
import actions.handler.ActionHandler
import actions.handler.ActionRequest
import analytics4.Origin
import app.connection.Terminal
import app.dispatch.ArgumentExtractor
import app.presentation.coroutines.DispatchingSuspendLambda
import com.miralio.tabs.api.presentation.contexts.TabContext

class ViewOrdersAction : ActionHandler {
    // 0 = account details, 1 = margin call, 2 = view orders
    val mode: Int
    val terminal: Terminal
    val tabContext: TabContext

    constructor(terminal: Terminal, tabContext: TabContext) : super("view_orders") {
        mode = 2
        this.terminal = terminal
        this.tabContext = tabContext
    }

    constructor(tabContext: TabContext, terminal: Terminal, mode: Int) : super(
        when (mode) {
            1 -> "margin_call"
            else -> "account_details"
        }
    ) {
        this.mode = mode
        this.tabContext = tabContext
        this.terminal = terminal
    }

    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
        // The three branches differ only in the last argument given to DispatchingSuspendLambda;
        // mode 2, and any value other than 0 or 1, takes the else branch.
        when (mode) {
            // enqueueActionForEvent gets the extracted Action first and then the lambda, which is
            // built from the raw request and this handler.
            0 -> actionsBuffer.enqueueActionForEvent(
                ArgumentExtractor.extractArgument(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    Action::class.java
                ),
                DispatchingSuspendLambda(arguments, this, null, 22)
            )
            1 -> actionsBuffer.enqueueActionForEvent(
                ArgumentExtractor.extractArgument(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    Action::class.java
                ),
                DispatchingSuspendLambda(arguments, this, null, 23)
            )
            else -> actionsBuffer.enqueueActionForEvent(
                ArgumentExtractor.extractArgument(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    Action::class.java
                ),
                DispatchingSuspendLambda(arguments, this, null, 25)
            )
        }
    }
}
