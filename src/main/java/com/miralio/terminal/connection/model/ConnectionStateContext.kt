/*
 * Shares one current connection state: setValue publishes a state, and listener streams states
 * without allowing emission.
 */
package com.miralio.terminal.connection.model

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ConnectionStateContext {

    /**
     * BehaviorSubject replays the latest state to each new subscriber, or Closed before any
     * setValue.
     */
    private val subject = BehaviorSubject.createDefault<ConnectionState>(ConnectionState.Closed)

    fun listener(): Observable<ConnectionState> {
        return subject.hide()
    }

    fun setValue(state: ConnectionState) {
        subject.onNext(state)
    }
}
