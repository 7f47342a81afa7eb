/*
 * Overrides eleven TrackingListener callbacks, each with an empty body, so calling any of them has
 * no effect; ForwardingLogger uses one of these as the target of its forwarded calls.
 */
package app.logging4

import sse.SseEvent
import connection.CloseCause
import verification.VerificationAction

class NoOpLogger : TrackingListener {
    override fun onError(id: Long, cause: Throwable) {}

    override fun onRecord(cause: CloseCause) {}

    override fun onUpdate(event: SseEvent) {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onAction(action: VerificationAction?) {}

    override fun onConnected() {}

    override fun onData(data: String) {}

    override fun onReconnect() {}

    override fun onCancel() {}

    override fun onFailure(error: Throwable?) {}

}
