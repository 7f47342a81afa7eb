/*
 * Builds coroutine and Rx helpers on top of the provider's listener callbacks. listenConnection
 * wraps a ConnectionListener in an Observable of Connecting, Opened, Closed or Failure states. It
 * drops repeated equal states and unregisters the listener when the stream is disposed.
 * waitConnectionOpened suspends on that stream until the first opened state, returning at once if
 * already connected.
 */
package com.miralio.terminal.connection.provider.base

import com.miralio.terminal.connection.model.ConnectionState
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.rx2.awaitFirst

suspend fun BaseProvider.waitConnectionOpened() {
    if (!isConnected()) {
        listenConnection()
            .filter(OpenedStatePredicate)
            .awaitFirst()
    }
}

/**
 * The action runs immediately when already connected, and again on every later onConnected
 * callback, because the anonymous listener stays registered.
 */
fun BaseProvider.doOnConnected(action: () -> Unit) {
    if (isConnected()) action()
    addConnectionListener(object : ConnectionListener {
        override fun onConnected() {
            action()
        }
    })
}

fun BaseProvider.listenConnection(): Observable<ConnectionState> = Observable.create<ConnectionState> { emitter ->
    emitConnectionStates(emitter)
}.distinctUntilChanged()

private fun BaseProvider.emitConnectionStates(emitter: ObservableEmitter<ConnectionState>) {
    val listener = object : ConnectionListener {
        override fun onConnecting() {
            emitter.onNext(ConnectionState.Connecting)
        }

        override fun onConnected() {
            emitter.onNext(ConnectionState.Opened)
        }

        override fun onClosed(reason: String) {
            emitter.onNext(ConnectionState.Closed)
        }

        override fun onFailure(t: Throwable) {
            emitter.onNext(ConnectionState.Failure(t))
        }
    }

    // Listening starts before the check, so an open between the two is not missed
    addConnectionListener(listener)

    // An already open connection produces no onConnected callback, so Opened is emitted here by
    // hand. If the callback also fired between registering and this check, distinctUntilChanged
    // drops the duplicate.
    if (isConnected()) listener.onConnected()
    emitter.setCancellable { unregisterListener(listener) }
}

private fun BaseProvider.unregisterListener(listener: ConnectionListener) =
    removeConnectionListener(listener)
