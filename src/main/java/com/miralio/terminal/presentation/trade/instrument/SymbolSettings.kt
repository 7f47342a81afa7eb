/*
 * A contract to observe the preferred symbol list and to add or remove symbols, each as an RxJava
 * stream.
 */
package com.miralio.terminal.presentation.trade.instrument

import io.reactivex.Completable
import io.reactivex.Observable

interface SymbolSettings {

    fun getPreferredSymbols(): Observable<List<String>>

    fun addSymbol(symbol: String): Completable

    fun removeSymbol(symbol: String): Completable

}
