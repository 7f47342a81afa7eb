/*
 * Holds the full item list in a BehaviorSubject and combines it with the search filter query,
 * pushing the matching items to the view.
 */
package com.miralio.core.presentation.dialog.list

import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.presentation.search.SearchViewModel
import com.miralio.core.presentation.search.SearchViewModelImpl
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class ListPresenter @Inject constructor() : RxBasePresenter<ListView>(), SearchViewModel by SearchViewModelImpl() {

    private val itemsSubject = BehaviorSubject.create<List<ListItem>>()
    /**
     * Case-insensitive substring match on name. For example, "ap" matches "Apple", and an empty
     * query keeps every item.
     */
    private fun filterItems(items: List<ListItem>, query: String): List<ListItem> = items.filter { it.name.contains(query, true) }

    fun init(items: List<ListItem>) {
        itemsSubject.onNext(items)
    }

    override fun setView(view: ListView) {
        super.setView(view)
        // switchMap drops the old query stream whenever a new item list arrives. LATEST keeps only
        // the newest list if the view falls behind, and errors go to onInnerError.
        itemsSubject.switchMap { items -> filter.asObservable().map { query -> filterItems(items, query) } }
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribe({ view.populate(it) }, ::onInnerError)
    }
}
