/*
 * Merges two connection lifecycle events into one as a three-argument suspend lambda, the shape of
 * a pairwise reduce over an event flow. invoke builds a fresh instance with the accumulated event
 * as current and the new one as incoming, then runs invokeSuspend directly. The choice also
 * depends on the event stored in lastState, which this class reads but never writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.factory4

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3
import websocket.AppLifecycleEvent
import websocket.ConnectionClosed
import websocket.ConnectionFailed
import websocket.ConnectionRequestReceived
import websocket.ForegroundEvent
import websocket.Opened
import kotlin.jvm.internal.Ref

class ConnectionStateReducer(
	val lastState: Ref.ObjectRef<AppLifecycleEvent>,
	completion: Continuation<Any?>?,
) :
	SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
	lateinit var incoming: AppLifecycleEvent
	lateinit var current: AppLifecycleEvent

	override operator fun invoke(
		input: Any?,
		value: Any?,
		continuation: Any?,
	): Any? {
		var v = ConnectionStateReducer(lastState, continuation as Continuation<Any?>)
		v.current = input as AppLifecycleEvent
		v.incoming = value as AppLifecycleEvent
		return v.invokeSuspend(Unit)
	}

	// Failures win over closes, then a received connection request while connecting,
	// then the connecting state after a close, failure or no state at all.
	override fun invokeSuspend(token: Any?): Any? {
		val current = current
		val incoming = incoming
		token.throwOnFailure()
		// Example: current Opened and incoming ConnectionFailed gives incoming. With lastState
		// ForegroundEvent, current Opened and incoming ConnectionRequestReceived also gives
		// incoming.
		val currentState = lastState.element
		return if (current is ConnectionFailed) {
			current
		} else if (incoming is ConnectionFailed) {
			incoming
		} else if (current is ConnectionClosed) {
			current
		} else if (incoming is ConnectionClosed) {
			incoming
		} else if (currentState != null && currentState == ForegroundEvent && current is ConnectionRequestReceived
		) {
			current
		} else if (currentState != null && currentState == ForegroundEvent && incoming is ConnectionRequestReceived
		) {
			incoming
		} else if ((
				currentState == null ||
					currentState is ConnectionClosed ||
					currentState is ConnectionFailed) &&
			current == ForegroundEvent
		) {
			current
		} else if (!(
				currentState == null ||
					currentState is ConnectionClosed ||
					currentState is ConnectionFailed) ||
			incoming != ForegroundEvent
		) {
			if (!(current is Opened && incoming is Opened)) {
				current
			} else {
				current
			}
		} else {
			incoming
		}
	}
}
