/*
 * A contract for server-aligned time as a value, a single emission or periodic beats.
 */
package com.miralio.terminal.connection.provider.time

import io.reactivex.Observable
import io.reactivex.Single

interface ServerTimeProvider {

    fun time(): Long

    fun timeBeats(period: Int): Observable<Long>

    fun listenTime(): Single<Long>
}
