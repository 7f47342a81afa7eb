/*
 * Handles a buffered account action by finding the listed account that matches the current
 * terminal's value, then opening the accounts list on the current activity's lifecycle scope.
 */
package app.deeplink.order

import actions.buffer.ActionAction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ResolveAccountCoroutine(
    val handled: Ref.BooleanRef,
    val openOrder: OpenOrderDeeplinkAction,
    val results: LinkedHashMap<String, Any?>
) : suspend (ActionAction) -> Unit {

    override suspend fun invoke(data: ActionAction) {
        if (handled.element) return
        val current = openOrder.terminalNavigator.current() ?: return
        val accountId = current.t()
        val currentAccount =
            if (accountId != null) data.accounts.find { it.number == accountId } else null
        // With accounts [A, B] and no match, hasAccount is still true through A, but
        // currentAccount stays null. Only an empty list gives false.
        val accountToSwitch = currentAccount ?: data.accounts.firstOrNull()
        val hasAccount = accountToSwitch != null
        val activity = openOrder.accountRepository.currentActivity() ?: return
        activity.lifecycleScope.launch(openOrder.dispatcher) {
            openOrder.openAccountsList(activity, results, currentAccount, hasAccount)
        }
    }
}
