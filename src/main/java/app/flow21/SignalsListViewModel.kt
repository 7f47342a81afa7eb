/*
 * Exposes the item lists carried by events from a shared holder, and asks for a connection once
 * those lists hold valid items. On creation it records a screen event and requests config on the
 * computation dispatcher while a loading flag stays true. It also watches the item flow, and each
 * time the validity check turns true it calls the tag's requireConnection.
 */
package app.flow21

import analyticsevents.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import com.miralio.android.pa.api.repository.config.ConfigRepository
import app.flow13.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import signalsutils.collectValidItems
import signalsutils.trackScreen
import app.connection.StateTag
import kotlin.coroutines.CoroutineContext

class SignalsListViewModel(
    dispatchers: CoroutineDispatchers,
    private val analyticsContext: FlowHolder,
    private val configRepository: ConfigRepository,
    private val terminal: StateTag,
    analytics: EventSink,
) : LifecycleDisposables() {
    private val scope: CoroutineContext = errorHandler + dispatchers.computationDispatcher()

    /**
     * Events whose item list is null are dropped, so collectors only ever see non-null lists.
     */
    val items: Flow<List<Any>> = analyticsContext.events
        .map { event -> event.items }
        .filterNotNull()

    private val loading = MutableStateFlow(true)

    init {
        trackScreen(analytics, "signals_list")
        viewModelScope.launch(scope) {
            try {
                configRepository.requestConfig()
            } finally {
                loading.value = false
            }
        }
        // This launch adds neither the error handler nor the computation dispatcher, unlike the
        // one above.
        viewModelScope.launch {
            items
                .map { hasItems(it) }
                .distinctUntilChanged()
                .collect { hasAnyItems ->
                    if (hasAnyItems) terminal.requireConnection()
                }
        }
    }

    /**
     * Suspends until the tag's component is available, then reports whether at least one item
     * passes validation against its connection provider.
     */
    private suspend fun hasItems(value: List<Any>): Boolean {
        val connectionProvider = terminal.awaitComponent().getConnectionProvider()
        return collectValidItems(connectionProvider, value).isNotEmpty()
    }
}
