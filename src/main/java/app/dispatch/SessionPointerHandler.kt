/*
 * Tracks a pointer session as a nullable BaseException marker sent through an EventBus. On the
 * Main pass, event types 4 and 5 launch coroutines with SuspendDispatchLambda. onEvent opens at
 * most one session, and onRegisterChanged or resetSession closes it with a SessionEnd. Detach,
 * cancellation, remeasure and pointer reset all close any open session without suspending.
 */
package app.dispatch

import app.coroutines.CoroutineLauncher
import app.events.BaseException
import app.events.EventBus
import app.events.SessionEnd
import app.modifier.SuspendingModifier
import app.node.PointerEventHandler
import app.node.PointerInputSize
import app.pointer.PointerEvent
import app.pointer.PointerEventPass

class SessionPointerHandler:SuspendingModifier(), PointerEventHandler {
    /**
     * Must be assigned before a session opens or closes, since every emit goes through it.
     */
    lateinit var sessionSink: EventBus
    /**
     * Non-null exactly while a session is open; the same instance is wrapped in its SessionEnd.
     */
    var session: BaseException?=null

    suspend fun onEvent() {
        if (session == null) {
            val s = BaseException()
            sessionSink.emit(s)
            session = s
        }
    }

    suspend fun onRegisterChanged() {
        val s = session ?: return
        val e = SessionEnd(s)
        sessionSink.emit(e)
        session = null
    }

    fun resetSession() {
        val s = session ?: return
        val e = SessionEnd(s)
        // tryEmit is used because this path cannot suspend, and session is cleared whatever
        // tryEmit returns.
        sessionSink.tryEmit(e)
        session = null
    }

    override fun onDetachedFromNode() {}

    override fun onDetach() {
        resetSession()
    }

    override fun onCancelPointerInput() {
        resetSession()
    }

    override fun onRemeasured() {
        onCancelPointerInput()
    }

    override fun onPointerReset() {
        onCancelPointerInput()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    ) {
        // Only the Main pass reacts, and event types other than 4 and 5 are ignored.
        if (pass === PointerEventPass.Main) {
            val type = pointerEvent.type
            if (type == 4) {
                CoroutineLauncher.launch(scope(), null, null, SuspendDispatchLambda(this, null, 0), 3)
                return
            }
            if (type == 5) {
                CoroutineLauncher.launch(scope(), null, null, SuspendDispatchLambda(this, null, 1), 3)
            }
        }

    }

    override fun shouldCancel(): Boolean = false

    override fun getSize(): Long  = PointerInputSize.Zero
}
