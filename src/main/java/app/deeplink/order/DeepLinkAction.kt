/*
 * Two action handlers, keyed "set_alert" and "flexible_hmr", that do nothing at handle time. Each
 * enqueues a block on the pending action dispatcher, to run when a terminal event or a tabs event
 * arrives. Any lookups therefore happen when the event fires, not when the action was received.
 */
package app.deeplink.order

import actions.ActionHandler
import actions.ActionRequest
import actions.TabsEvent
import actions.TerminalEvent
import app.activity2.ActivityTracker
import analytics4.Origin
import actions.buffer.PendingActionDispatcher
import fragments.TabFragmentFactory
import app.navigation14.MtTerminalLauncher
import com.miralio.navigation.api.Router
import tabs.TabContext
import app.connection.StateTag
import valriro.video2.ValriRoLoader
import app.signup.UserSessionProvider

class DeepLinkAction(
    private val userConfigProvider: UserSessionProvider,
    private val terminal: StateTag,
    private val terminalNavigator: MtTerminalLauncher,
    private val currentActivityProvider: ActivityTracker,
) : ActionHandler("set_alert") {

    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher,
    ) {
        actionsBuffer.enqueueActionForEvent(TerminalEvent::class) {
            // If no activity is current when the queued block runs, the alert screen is skipped
            // without any retry.
            val activity = currentActivityProvider.currentActivity() ?: return@enqueueActionForEvent
            terminalNavigator.openSetAlert(activity, arguments, origin)
        }
    }
}

class FlexibleHmrAction(
    private val tabRouter: Router,
    private val tabContext: TabContext,
    private val fragmentFragmentFactory: TabFragmentFactory,
    private val getValriRo: ValriRoLoader,
) : ActionHandler("flexible_hmr") {

    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher,
    ) {
        actionsBuffer.enqueueActionForEvents(TabsEvent::class) {
            // The conditions are loaded inside the deferred block, so the created fragment
            // reflects state at the time of the tabs event.
            val conditions = getValriRo.load()
            tabRouter.navigate(tabContext, fragmentFragmentFactory.create(conditions))
        }
    }
}
