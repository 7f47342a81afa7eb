package app.refresh

import app.analytics11.Plugin
import app.dispatch.ActionSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import plugins.CoroutinePlugin

object RefreshAccountsOnEvent : (Plugin) -> Unit {
	override fun invoke(plugin: Plugin) {
		// Plugins that are not a CoroutinePlugin are skipped, so no refresh is launched for them.
		if (plugin !is CoroutinePlugin) return
		// The shared suspend lambda class picks the body it runs by the index passed last.
		@Suppress("UNCHECKED_CAST")
		plugin.coroutines().scope.launch(
			plugin.coroutines().context,
			block = ActionSuspendLambda(plugin, null, 9) as suspend CoroutineScope.() -> Unit
		)
	}
}
