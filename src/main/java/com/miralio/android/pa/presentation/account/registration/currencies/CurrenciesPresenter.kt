/*
 * Turns injected currency codes into Currency objects with names and filters them by the search
 * query. On setView, the full list is built once on subscription and combined with each filter
 * value. The list of matches goes to the view, with progress shown until the first result arrives.
 */
package com.miralio.android.pa.presentation.account.registration.currencies

import com.miralio.android.pa.api.model.Currency
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.presentation.search.SearchViewModel
import com.miralio.core.presentation.search.SearchViewModelImpl
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.core.utils.getCurrencyName
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class CurrenciesPresenter @Inject constructor(
    private val codes: List<String>
) : RxBasePresenter<CurrenciesView>(), SearchViewModel by SearchViewModelImpl() {

    companion object {

        /**
         * For example, each code "EUR" becomes Currency("EUR", getCurrencyName("EUR")).
         */
        private fun buildCurrencies(presenter: CurrenciesPresenter): List<Currency> {
            return presenter.codes.map { code -> Currency(code, getCurrencyName(code)) }
        }
    }

    override fun setView(view: CurrenciesView) {
        super.setView(view)

        // combineLatest emits only after the filter has emitted at least once. After that, every
        // new query filters the list built once again.
        Observable.combineLatest(
            Observable.fromCallable { buildCurrencies(this) },
            filter.asObservable()
        ) { list, filter -> filterCurrencies(list, filter) }
            .applySchedulers()
            .doOnSubscribe { view.showProgress(true) }
            .doOnNext { view.showProgress(false) }
            .subscribe(view::populate) { onOuterError(it) }
            .attachToLifecycle(this)
    }

    /**
     * A match on either name or code counts, ignoring case, so "eu" keeps "EUR". An empty query
     * keeps every currency, since contains("") is true.
     */
    private fun filterCurrencies(currencies: List<Currency>, query: String): List<Currency> {
        return currencies.filter { currency ->
            currency.name.contains(query, ignoreCase = true)
                || currency.code.contains(query, ignoreCase = true)
        }
    }
}
