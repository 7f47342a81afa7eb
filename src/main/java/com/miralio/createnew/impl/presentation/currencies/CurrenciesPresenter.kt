/*
 * Shows a searchable currency list. The injected codes become Currency items, each search text
 * from the delegated filter re-filters them, and the result goes to the view, with progress shown
 * until a list arrives.
 */
package com.miralio.createnew.impl.presentation.currencies

import com.miralio.android.pa.api.model.Currency
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.presentation.search.SearchViewModel
import com.miralio.core.presentation.search.SearchViewModelImpl
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.core.utils.getCurrencyName
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class CurrenciesPresenter @Inject constructor(
    private val codes: List<String>,
) : RxBasePresenter<CurrenciesView>(), SearchViewModel by SearchViewModelImpl() {
    /**
     * Builds new items on each call; order and duplicates follow codes.
     */
    private fun currencies(): List<Currency> = codes.map { Currency(it, getCurrencyName(it)) }

    fun filterCurrencies(
        source: List<Currency>,
        searchText: String,
    ): List<Currency> {
        return source.filter {
            // Case-insensitive match on name or code; an empty searchText keeps every currency,
            // since any string contains the empty string.
            it.name.contains(searchText, true) || it.code.contains(searchText, true)
        }
    }

    override fun setView(view: CurrenciesView) {
        super.setView(view)

        // combineLatest waits for both sources; the list is built once, so each later filter value
        // re-filters that same list.
        Observable.combineLatest(
            Observable.fromCallable { currencies() },
            filter.asObservable(),
            BiFunction { currencies: List<Currency>, filter: String ->
                filterCurrencies(currencies, filter)
            })
            .applySchedulers()
            .doOnSubscribe { view.showProgress(true) }
            .doOnNext { view.showProgress(false) }
            .subscribe({ currencies ->
                view.populate(currencies)
            }, { onOuterError(it) })
            .attachToLifecycle(this)
    }
}
