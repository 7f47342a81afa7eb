/*
 * Backs a country picker: it loads countries from the repository, keeps the selected codes as a
 * sorted set in a state flow and combines that set with the search query flow `filter`, which
 * comes through SearchViewModel delegation. Each change to the selection or the query rebuilds a
 * letter-grouped list and emits it as a Result state. The init block starts `load`, and
 * `selectAll`, `setSelected`, `clearAll` and `getSelectedCountryCodes` all read the shared
 * `countries` list that `load` fills.
 */
package com.miralio.calendar.presentation.country

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.Country
import com.miralio.calendar.data.EconomicCalendarRepository
import com.miralio.calendar.presentation.country.model.CountriesState
import com.miralio.calendar.presentation.country.model.CountriesState.Progress
import com.miralio.calendar.presentation.country.model.CountriesState.Result
import com.miralio.calendar.presentation.country.model.CountryModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.search.SearchViewModel
import com.miralio.core.presentation.search.SearchViewModelImpl
import com.miralio.core.widget.Group
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import java.util.Locale
import java.util.SortedSet
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class CountryViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val repository: EconomicCalendarRepository,
    selectedCountryCodes: List<String> = emptyList(),
    private val backgroundWrapperListItemFactory: BackgroundWrapperListItemFactory,
) : BaseViewModel(), SearchViewModel by SearchViewModelImpl() {
    /**
     * Starts at Progress, so observers see loading before the first fetch finishes.
     */
    private val mutableStateFlow = MutableStateFlow<CountriesState>(Progress)

    private var selectedCountryCodesFlow: MutableStateFlow<SortedSet<String>> =
        MutableStateFlow(
            selectedCountryCodes.toSortedSet(),
        )

    private var countries: List<Country> = emptyList()

    val stateFlow: SharedFlow<CountriesState> = mutableStateFlow.asSharedFlow()

    /**
     * The collector started by the latest `load`; the next `load` cancels it so only one collector
     * feeds the state.
     */
    var job: Job? = null

    /**
     * Work runs on the IO dispatcher, and failures that escape a coroutine go to the logger's
     * exception handler.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    init {
        load()
    }

    /**
     * @return Return list selected country codes. Empty list means select all
     */
    fun getSelectedCountryCodes(): List<String> {
        val selectedCountryCodes = selectedCountryCodesFlow.value.toList()

        // Compares counts only. With 5 countries loaded, 5 selected codes give an empty list
        // (all), while 3 selected give those 3.
        return if (selectedCountryCodes.size != countries.size) selectedCountryCodes else emptyList()
    }

    fun clearAll() {
        viewModelScope.launch(coroutineContext) {
            // Emitting an empty set makes the active collector emit a Result whose second argument
            // is false.
            selectedCountryCodesFlow.emit(sortedSetOf())
        }
    }

    fun load() {
        viewModelScope.launch(coroutineContext) {
            try {
                job?.cancel()
                mutableStateFlow.emit(Progress)

                countries = repository.countries()

                // An empty starting selection is taken as all. `selectAll` launches its own
                // coroutine, so the set fills asynchronously.
                if (selectedCountryCodesFlow.value.isEmpty()) {
                    selectAll()
                }

                // Launched with the scope's own context
                job = launch(coroutineContext) {
                    // Runs again whenever either flow emits. The lambda pushes into
                    // `mutableStateFlow` itself, so the bare `collect()` only keeps it running.
                    combine(selectedCountryCodesFlow, filter) { selectedCountryCodes, query ->
                        val result = countries
                            .filter(query)
                            .group(selectedCountryCodes)

                        mutableStateFlow.emit(
                            Result(result, selectedCountryCodes.isNotEmpty()),
                        )
                    }.collect()
                }
            } catch (e: Throwable) {
                // Only failures inside this try, such as from `repository.countries()`, turn into
                // an Error state.
                mutableStateFlow.emit(CountriesState.Error(e))
            }
        }
    }

    fun selectAll() {
        viewModelScope.launch(coroutineContext) {
            // A copy is emitted because StateFlow drops a value equal to its current one, so a set
            // changed in place and emitted again would not be seen.
            selectedCountryCodesFlow.emit(
                selectedCountryCodesFlow.value
                    .toSortedSet()
                    .apply {
                        // Adds every loaded code and keeps codes that were already selected.
                        countries.forEach { add(it.code) }
                    },
            )
        }
    }

    fun setSelected(
        country: Country,
        checked: Boolean,
    ) {
        viewModelScope.launch(coroutineContext) {
            selectedCountryCodesFlow.emit(
                selectedCountryCodesFlow.value
                    .toSortedSet()
                    .apply {
                        // Adding a code already present, or removing one that is absent, gives an
                        // equal set, which StateFlow does not emit again.
                        if (checked) {
                            add(country.code)
                        } else {
                            remove(country.code)
                        }
                    },
            )
        }
    }

    /**
     * Matches the name or the code, ignoring case. An empty query matches every country, and "us"
     * matches both "US" and "Australia".
     */
    private fun List<Country>.filter(query: String): List<Country> = filter {
        it.name.contains(query, true) || it.code.contains(query, true)
    }

    private fun List<Country>.group(
        selectedCountryCodes: SortedSet<String>,
    ): List<GroupItem<BackgroundWrapperListItem<CountryModel>>> {
        // groupBy keeps the order in which letters first appear. "Austria", "Australia", "Belgium"
        // give an "A" group of two and a "B" group of one.
        return map { country ->
            CountryModel(country, selectedCountryCodes.contains(country.code))
        }.groupBy { model ->
            model.country.name.uppercase(Locale.ROOT).first().toString()
        }.flatMap { (group, items) ->
            backgroundWrapperListItemFactory.create(items).map {
                // Each wrapped item carries its letter as the group header.
                GroupItem(
                    item = it,
                    group = Group(group),
                )
            }
        }
    }
}
