/*
 * Keeps a set of preferred trading symbols in a DAO and exposes it as Rx streams. Reads turn
 * stored entities into a duplicate-free symbol list, adding checks that list once before
 * inserting, and removal deletes by symbol directly.
 */
package com.miralio.android.pa.terminal.data.settings

import com.miralio.storage.dao.PreferredInstrumentsDao
import com.miralio.storage.entity.PreferredInstrumentEntity
import com.miralio.terminal.presentation.trade.instrument.SymbolSettings
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LocalSymbolSettings @Inject constructor(
    private val storage: PreferredInstrumentsDao

) : SymbolSettings {

    override fun getPreferredSymbols(): Observable<List<String>> {
        // Duplicates are dropped keeping first order, so stored rows A, B, A yield [A, B].
        return storage.getAll()
            .map { preferredInstruments ->
                preferredInstruments
                    .map { it.symbol }
                    .distinct()
            }
            .toObservable()
    }

    override fun addSymbol(symbol: String): Completable {
        // take(1) makes the Completable finish after the first list rather than following later
        // changes.
        return getPreferredSymbols()
            .take(1)
            .flatMapCompletable { preferredSymbols ->
                when (symbol in preferredSymbols) {
                    // An already stored symbol completes without writing anything.
                    true -> Completable.complete()
                    false -> Completable.fromCallable {
                        storage.insert(
                            PreferredInstrumentEntity(symbol = symbol)
                        )
                    }
                }
            }
    }

    override fun removeSymbol(symbol: String): Completable {
        return Completable.fromCallable {
            storage.delete(symbol)
        }
    }
}
