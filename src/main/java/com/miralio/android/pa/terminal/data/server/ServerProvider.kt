/*
 * Contract for reading server-aligned time and emitting periodic time beats.
 */
package com.miralio.android.pa.terminal.data.server

import io.reactivex.Observable

interface ServerProvider {
    fun time(): Long
    fun timeBeats(minutes: Int): Observable<Long>
}
