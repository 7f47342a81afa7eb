/*
 * Loads countries, turns them into items grouped by letter and reports progress through status.
 * Loading starts in init and runs again when the error state's refresh fires. A click on a country
 * goes straight to the router, which closes the picker with that country as its result.
 */
package com.miralio.features.countrypicker.impl.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.Country
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.search.SearchViewModel
import com.miralio.core.presentation.search.SearchViewModelImpl
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.widget.Group
import com.miralio.core.widget.GroupItem
import com.miralio.features.countrypicker.impl.domain.usecases.LoadCountriesUseCase
import com.miralio.features.countrypicker.impl.presentation.routers.CountryPickerRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CountryPickerViewModel @Inject constructor(
    private val router: CountryPickerRouter,
    private val loadCountries: LoadCountriesUseCase,
    private val dispatchers: CoroutineDispatchers
) : BaseViewModel(), SearchViewModel by SearchViewModelImpl() {

    /**
     * Starts as null so items emits nothing until the first load has produced a list, even if that
     * list is empty.
     */
    private val mutableItemsFlow = MutableStateFlow<List<GroupItem<Country>>?>(null)

    val items: Flow<List<GroupItem<Country>>> = mutableItemsFlow
        .filterNotNull()

    init {
        subscribeForCountries()
    }

    // Groups countries by the upper-cased first letter of their name
    private fun createItems(countries: List<Country>): List<GroupItem<Country>> =
        countries.map {
            // Upper-casing before taking the first character puts "spain" and "Sweden" both under
            // group "S".
            val letter = it.name.uppercase()
                .first()
                .toString()
            GroupItem(it, Group(letter))
        }

    fun subscribeForCountries() {
        // Each call launches a new collection on the main dispatcher, and status shows Loading
        // until the first list arrives.
        viewModelScope.launch(dispatchers.main) {
            status.value = ViewStatus.Loading
            try {
                // loadCountries runs upstream on the io dispatcher because of flowOn.
                // collectLatest drops work on an older list once a newer one arrives.
                loadCountries(filter)
                    .flowOn(dispatchers.io)
                    .collectLatest { countries ->
                        status.postValue(ViewStatus.Idle(countries.size))
                        mutableItemsFlow.value = createItems(countries)
                    }
            } catch (error: Throwable) {
                // Any failure from the flow becomes a fullscreen error whose refresh handler calls
                // this method again, which restarts the load with the current filter.
                status.postValue(
                    ViewStatus.Error(
                        e = error,
                        errorShowType = ErrorShowType.FULLSCREEN,
                        onRefresh = ::subscribeForCountries
                    )
                )
            }
        }
    }

    fun onClickCountry(country: Country) =
        router.close(country)
}
