package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.receiver.base.NotificationsIntentService
import com.miralio.commons.push.impl.initializer.PushModuleInitializer
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PushLibraryInitializer @Inject constructor(
    private val app: TraderApp,
    private val initializer: PushModuleInitializer
) : LibraryInitializer {

    override fun initialize() {
        // The module receives the TraderApp instance itself, not a plain Context.
        initializer.initialise(app)
        // Push intents queued by the FCM service and the notification scheduler go, oldest first,
        // to the notification service; each is dropped from the queue once handed on. The tokens
        // FCM issues are stored and synced with the backend.
        val component = app.bootstrapper.value
        val pushService = component.pushServiceProvider.get()
        val scope = MainScope()
        scope.launch {
            pushService.messages.collect { intents ->
                val intent = intents.firstOrNull() ?: return@collect
                NotificationsIntentService.show(app, intent)
                pushService.onMessageHandled()
            }
        }
        scope.launch {
            pushService.tokenEvents.collect { component.setPushTokenUseCase().execute(it.value, it.provider) }
        }
    }
}
