/*
 * Handles the "demo_trade" action by launching a coroutine in the lifecycle scope of the activity
 * currently tracked, with a ProxyCoroutineBlock built from this handler and the origin. The
 * repository, terminal, tab context and navigator are public fields, so the block can reach them
 * through this handler.
 */
package app.deeplink.order

import actions.buffer.PendingActionDispatcher
import actions.handler.ActionHandler
import actions.handler.ActionRequest
import analytics4.Origin
import androidx.lifecycle.lifecycleScope
import app.account.AccountRepository
import app.activity2.ActivityTracker
import app.coroutines.CoroutineLauncher
import app.compose3.ProxyCoroutineBlock
import app.connection.Terminal
import app.entry.CreateAccountNavigator
import app.logging.Logger2
import com.miralio.tabs.api.presentation.contexts.TabContext
import app.ui.order.AppUtils

class DemoTradeAction(
    val activityProvider: ActivityTracker,
    val accountRepository: AccountRepository,
    val terminal: Terminal,
    val tabContext: TabContext,
    val createNewAccountNavigator: CreateAccountNavigator
) : ActionHandler("demo_trade") {

    val navigationScope: Logger2 = AppUtils.createTag(this)

    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
        // With no current activity the action is dropped: nothing is launched and no error is
        // raised.
        val activity = activityProvider.getCurrentActivity() ?: return
        // Using the activity's lifecycle scope means the coroutine is cancelled when that activity
        // is destroyed.
        val lifecycleScope = activity.lifecycleScope
        CoroutineLauncher.launch(
            lifecycleScope,
            navigationScope.plus(navigationScope),
            null,
            ProxyCoroutineBlock(this, origin, null, 10),
            2
        )
    }
}
