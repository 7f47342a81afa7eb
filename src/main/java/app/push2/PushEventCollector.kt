/*
 * Forwards each emitted value to the push handler, cast as an Intent or a push token according to
 * mode. A value of the other type fails its cast.
 */
package app.push2

import android.content.Intent
import app.push4.PushToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Mode 0 receives push intents, any other mode receives push tokens.
class PushEventCollector(private val handler: PushMessageHandler, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handler.handlePushIntent(value as Intent)
            else -> {
                val token = value as PushToken
                handler.logger.logVerbose("Received push token")
                val useCase = handler.setPushTokenUseCase
                // The token and an fcm provider tag are written to preferences before the device
                // sync is launched.
                val preferences = useCase.tokenStorage.preferences
                preferences.putString("push_token", token.token)
                preferences.putString("push_provider", "fcm")
                // The sync is launched, not awaited, so the subscriber-id update below goes ahead
                // without waiting for it.
                val task: suspend () -> Unit = { useCase.syncDevice() }
                useCase.taskRunner.scope.launch { task() }
                val salesforce = handler.salesforceMarketingCloud
                salesforce.runTask { salesforce.updateSubscriberId(token.token) }
            }
        }
    }
}
