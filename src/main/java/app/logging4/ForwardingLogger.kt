/*
 * Implements TrackingListener by passing onError, onRecord, onUpdate and onData to its own
 * NoOpLogger, while the other seven callbacks have empty bodies and do nothing.
 */
package app.logging4

import app.navigation13.ScreenFactory
import sse.SseEvent
import connection.CloseCause
import verification.VerificationAction

class ForwardingLogger(buildConfig: ScreenFactory) : TrackingListener {
    /**
     * Each instance creates its own delegate, and because every NoOpLogger body is empty, the
     * forwarded calls end there.
     */
    private val delegate = NoOpLogger()

    override fun onError(id: Long, cause: Throwable) {
        delegate.onError(id, cause)
    }

    override fun onRecord(cause: CloseCause) {
        delegate.onRecord(cause)
    }

    override fun onUpdate(event: SseEvent) {
        delegate.onUpdate(event)
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onAction(action: VerificationAction?) {}

    override fun onConnected() {}

    override fun onData(data: String) {
        delegate.onData(data)
    }

    override fun onReconnect() {}

    override fun onCancel() {}

    override fun onFailure(error: Throwable?) {}
}
