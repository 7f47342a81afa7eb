/*
 * Keeps the country picker's state in flows: a loading state that starts as CountryLoadingState
 * and has a read-only view, and the sorted set of selected codes. Search calls pass straight to a
 * SearchHolder. Construction launches a CoroutineBlock on viewModelScope with the computation
 * dispatcher and exceptionHandler, so loading starts before anything observes.
 */
package app.country.dialog

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.coroutine.CoroutineDispatchers
import app.country.state.CountryLoadingState
import app.datasource.DataSourceHolder
import app.search.SearchDelegate
import app.search.impl.SearchHolder
import app.cymenex.position.ItemPositioner
import app.suspend.CoroutineBlock
import java.util.SortedSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class CountryDialogViewModel(
    dispatchers: CoroutineDispatchers,
    val repository: DataSourceHolder,
    selectedCountryCodes: List<String>,
    val backgroundWrapperListItemFactory: ItemPositioner
) : LifecycleDisposables(), SearchDelegate {

    var loadingJob: Job? = null

    val holder = SearchHolder(18)

    val workContext: CoroutineContext = exceptionHandler + dispatchers.computation

    val mutableCountryState = MutableStateFlow<Any>(CountryLoadingState)

    // Codes of the selected countries, kept sorted
    val countryFlow: MutableStateFlow<SortedSet<String>> = MutableStateFlow(selectedCountryCodes.toSortedSet())

    /**
     * Starts empty, and the select-all branch of CountryLoadingCoroutine reads it, so selecting
     * all before it is filled adds nothing.
     */
    var countries: List<Country> = emptyList()

    val countryStateFlow: StateFlow<Any> = mutableCountryState.asStateFlow()

    /**
     * Runs after the property initializers above it, so workContext and the flows are already set
     * when the block launches; placed above them, it would see them unset.
     */
    init {
        viewModelScope.launch(workContext, block = CoroutineBlock(this, null, 9))
    }

    public override fun onStart() {
        holder.onStart()
    }

    public override fun onStop() {
        holder.onStop()
    }

    public override fun getSelectedFlow(): MutableStateFlow<*> {
        return holder.selectedFlow
    }

    public override fun onQueryChanged(value: String) {
        holder.onQueryChanged(value)
    }

}
