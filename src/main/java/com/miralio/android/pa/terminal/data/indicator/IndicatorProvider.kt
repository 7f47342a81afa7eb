/*
 * Gives each symbol's indicator State as a live stream, or its last cached value.
 */
package com.miralio.android.pa.terminal.data.indicator

import io.reactivex.Observable

interface IndicatorProvider {

    fun getState(symbol: String): Observable<State>
    fun getCachedState(symbol: String): State?

}
