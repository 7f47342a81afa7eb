/*
 * Backs a price-alert dialog for one instrument symbol. It reports whether that symbol has any
 * alerts and lets the user delete them all. Button visibility comes from the provider's alert
 * list. Removal runs in the IO context and publishes Progress, then Success or Error, on a publish
 * flow that the dialog collects.
 */
package com.miralio.features.pricealert.impl.presentation.instrument.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.pricealert.impl.analytics.DeletedAllAlertEvent
import com.miralio.features.pricealert.impl.presentation.instrument.models.RemoveAllState
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InstrumentPriceAlertsViewModel @Inject constructor(
    private val attrs: InstrumentPriceAlertsDialog.Attrs,
    private val provider: PriceAlertProvider,
    private val analytics: AppAnalytics,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * The IO dispatcher plus the logger's exception handler; both flows and removeAll run in this
     * context.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    private val mutableRemoveAllStateFlow = PublishMutableFlow<RemoveAllState>()
    /**
     * filterNotNull drops null emissions from the publish flow before they reach collectors.
     */
    val removeAllStateFlow: Flow<RemoveAllState> = mutableRemoveAllStateFlow
        .asFlow()
        .filterNotNull()

    /**
     * Emits true while the symbol has at least one alert, so two alerts give true and an empty
     * list gives false. An error is logged and ends the flow with no further value.
     */
    val buttonsVisibleFlow: Flow<Boolean> = provider.list(attrs.symbol)
        .map { it.isNotEmpty() }
        .catch { logger.error(it) }
        .flowOn(coroutineContext)

    fun removeAll() {
        viewModelScope.launch(coroutineContext) {
            mutableRemoveAllStateFlow.sendValue(
                RemoveAllState.Progress
            )
            // The analytics event is sent only after removeAll returns normally. A throw from
            // either call sends Error instead of Success.
            try {
                provider.removeAll(attrs.symbol)
                analytics.sendEvent(
                    DeletedAllAlertEvent(
                        attrs.symbol,
                        attrs.origin
                    )
                )
                mutableRemoveAllStateFlow.sendValue(
                    RemoveAllState.Success
                )
            } catch (error: Throwable) {
                mutableRemoveAllStateFlow.sendValue(
                    RemoveAllState.Error(error)
                )
            }
        }
    }
}
