/*
 * Rx operators that pass a stream's items through unchanged while watching a side stream: one
 * reports slowness after a timeout, the other fails on a closed connection. Both use
 * combineLatest, so items wait until the side stream has emitted once.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.exception.ConnectionLostException
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.isOpened
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * Example: a timeout of 3000 ticks 0 at once and 1 after 3000 ms. Only tick 1 calls
 * onSlowExecution and also re-emits the latest item. doFinally runs on completion, error or
 * disposal.
 */
fun <T> Observable<T>.listenSlowExecution(
    slowExecutionListener: SlowExecutionListener,
    timeout: Long
): Observable<T> {
    // The first tick comes at once, the second one after the timeout marks the execution as slow
    return Observable.combineLatest(
        Observable.intervalRange(0, 2, 0, timeout, TimeUnit.MILLISECONDS)
            .doOnNext { spinNumber ->
                if (spinNumber > 0) {
                    slowExecutionListener.onSlowExecution()
                }
            },
        this,
        BiFunction<Long, T, T> { _, item -> item }
    ).doFinally { slowExecutionListener.doFinally() }
}

/**
 * The open check runs before distinctUntilChanged, so every state is checked. Repeated states
 * still do not re-emit the latest item.
 */
fun <T> Observable<T>.listenConnection(connectionState: ConnectionStateContext): Observable<T> {
    return Observable.combineLatest(
        connectionState.listener()
            .doOnNext { state ->
                // Fails the stream as soon as the connection is not opened
                if (!state.isOpened()) {
                    throw ConnectionLostException()
                }
            }
            .distinctUntilChanged(),
        this,
        BiFunction<ConnectionState, T, T> { _, item -> item }
    )
}
