/*
 * Handles one connection lifecycle event per call as a two-argument suspend lambda: invoke builds
 * a fresh instance holding the event, then runs invokeSuspend at once. The step records the event
 * in the Ref and in the owner's connection state holder, then logs it. For foreground events it
 * starts the websocket connect timing task, and for opened events it cancels it, both only when an
 * event logger is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.factory4

import app.coroutinejvm.SuspendLambda
import kotlin.coroutines.Continuation
import app.lazy.SafeException
import app.tracing.PerformanceTracker
import websocket.AppLifecycleEvent
import websocket.ConnectionClosed
import websocket.ConnectionFailed
import websocket.ConnectionRequestReceived
import websocket.ForegroundEvent
import websocket.Opened
import kotlin.jvm.internal.Ref

class ConnectionStateObserver(
	val stateRef: Ref.ObjectRef<AppLifecycleEvent>,
	val owner: RetailSessionManager,
	completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	var state: Any? = null

	override fun create(
		value: Any?,
		completion: Continuation<Any?>,
	): Continuation<Any?> {
		// Each call gets its own instance, so the event stored in state is never shared between
		// runs.
		val v = ConnectionStateObserver(stateRef, owner, completion)
		v.state = value
		return v
	}

	override operator fun invoke(
		value: Any?,
		continuation: Any?,
	): Any? {
		return (create(value as AppLifecycleEvent, continuation as Continuation<Any?>) as ConnectionStateObserver)
			.invokeSuspend(Unit)
	}

	override fun invokeSuspend(token: Any?): Any? {
		val event = state as AppLifecycleEvent
		// Rethrows a failure passed in as the resume token before any state is written.
		token.throwOnFailure()
		// Code holding the same Ref, such as a ConnectionStateReducer given it as lastState, then
		// reads this event as the latest one.
		stateRef.element = event
		val analytics = owner.eventLogger
		val dispatchers = owner.dispatchers
		owner.connectionStateContext.setState(event)
		when (event) {
			is ForegroundEvent -> {
				dispatchers.logVerbose("onStartConnecting")
				if (analytics != null) {
					analytics.startTask("connect_to_retail_websocket", analytics.quoteTask)
				}
			}

			is Opened -> {
				dispatchers.logVerbose("onOpened")
				if (analytics != null) {
					PerformanceTracker.cancelTask(analytics, analytics.quoteTask)
					analytics.loadingFlow.update(null, true)
				}
			}

			is ConnectionFailed -> dispatchers.logVerbose("onFailure")
			is ConnectionClosed -> dispatchers.logVerbose("onClosed")
			is ConnectionRequestReceived -> dispatchers.logVerbose("onConnectionRequestReceived")
			else -> throw SafeException(0)
		}
		return Unit
	}
}
