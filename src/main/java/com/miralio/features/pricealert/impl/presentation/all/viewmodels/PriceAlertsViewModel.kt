/*
 * Backs the screen that lists all price alerts. It forwards navigation to the router and copies
 * the search filter into a search context. It also exposes whether the delete button should show,
 * and deletes all alerts in bulk while publishing each stage of that work. Provider work runs on
 * the IO dispatcher with a logging exception handler.
 */
package com.miralio.features.pricealert.impl.presentation.all.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.search.SearchViewModel
import com.miralio.core.presentation.search.SearchViewModelImpl
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.pricealert.impl.analytics.DeletedAllAlertEvent
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsRouter
import com.miralio.features.pricealert.impl.presentation.instrument.models.RemoveAllState
import com.miralio.features.pricealert.impl.presentation.list.models.SearchContextFlow
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PriceAlertsViewModel @Inject constructor(
    private val provider: PriceAlertProvider,
    private val analytics: AppAnalytics,
    private val origin: Origin,
    private val router: PriceAlertsRouter,
    dispatchers: CoroutineDispatchers
) : BaseViewModel(),
    SearchViewModel by SearchViewModelImpl() {

    /**
     * Used by both the delete-button flow and removeAll, so provider errors on those paths go to
     * the logger instead of escaping the coroutine.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Starts empty so the list is unfiltered until the user types; init then keeps it in step with
     * filter.
     */
    val searchContextFlow = SearchContextFlow().apply { setValue("") }

    private val mutableRemoveAllStateFlow = PublishMutableFlow<RemoveAllState>()

    /**
     * Nulls are dropped so collectors receive only real RemoveAllState values.
     */
    val removeAllStateFlow: Flow<RemoveAllState> = mutableRemoveAllStateFlow.asFlow().filterNotNull()

    // The delete button is shown only while there is at least one alert
    val deleteButtonVisibleFlow: Flow<Boolean> = provider.list()
        .map { it.isNotEmpty() }
        .catch { logger.error(it) }
        .flowOn(coroutineContext)

    /**
     * Runs in viewModelScope, so the mirroring stops once the view model is cleared.
     */
    init {
        filter
            .onEach { searchContextFlow.setValue(it) }
            .launchIn(viewModelScope)
    }

    fun onAddPriceAlertClicked() {
        router.openInstruments()
    }

    fun onBackPressed() {
        router.close()
    }

    fun openNewPriceAlert(instrument: Instrument) {
        router.openNewPriceAlert(instrument.symbol, origin, true)
    }

    /**
     * Progress is sent first, and Success only after both removal and the analytics event return.
     * A throw from either step sends Error carrying the cause instead.
     */
    fun removeAll() {
        viewModelScope.launch(coroutineContext) {
            mutableRemoveAllStateFlow.sendValue(RemoveAllState.Progress)
            runCatching {
                provider.removeAll()
                analytics.sendEvent(DeletedAllAlertEvent(origin = origin))
                mutableRemoveAllStateFlow.sendValue(RemoveAllState.Success)
            }.onFailure {
                logger.error(it)
                mutableRemoveAllStateFlow.sendValue(RemoveAllState.Error(it))
            }
        }
    }

}
