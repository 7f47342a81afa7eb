package push

import android.content.Intent
import app.push4.PushToken
import com.miralio.core.utils.coroutines.EventFlow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the push intents that the FCM service, the Pushy receiver and the notification scheduler
 * hand in until the message handler has handled them, and the push tokens that FCM issues.
 */
@Singleton
class PushService @Inject constructor() {

    /**
     * Intents waiting to be handled, oldest first. The handler takes the first one and calls
     * onMessageHandled when it is done with it.
     */
    val messages = MutableStateFlow<List<Intent>>(emptyList())

    val tokenEvents = EventFlow<PushToken>()

    /**
     * Drops the oldest intent, the one that was just handled.
     */
    fun onMessageHandled() {
        messages.update { it.drop(1) }
    }
}
