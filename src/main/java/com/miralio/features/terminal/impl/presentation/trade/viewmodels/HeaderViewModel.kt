/*
 * Builds the trade screen header for the currently selected instrument and lets the user star or
 * unstar it. The header combines whether the symbol is in the watch list and whether it has
 * unexecuted price alerts with trade and calculator flags read from config. Each new instrument
 * from the instrument context restarts both listeners. State collection and setFavorite run on the
 * IO dispatcher with a logging exception handler.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.AssetStarred
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.presentation.trade.models.HeaderState
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class HeaderViewModel @Inject constructor(
    private val account: AccountModel,
    private val instrumentContext: InstrumentContext,
    private val configRepository: ConfigRepository,
    private val priceAlertProvider: PriceAlertProvider,
    private val appAnalytics: AppAnalytics,
    private val config: TerminalConfig,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Used by both the state flow and setFavorite, so their work runs on IO and uncaught errors
     * are logged rather than crashing.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    internal fun createState(
        instrument: Instrument,
        isFavorite: Boolean,
        hasActivePriceAlerts: Boolean
    ): HeaderState {
        val isTradeEnabled = config.isTradeEnabled(account)
        // The calculator is offered only when trading is also enabled for this account: a
        // calculator that is available with trading disabled gives isCalc false.
        val isCalc = config.isCalculatorAvailable() && isTradeEnabled

        return HeaderState(
            instrument,
            isFavorite,
            hasActivePriceAlerts,
            isCalc,
            isTradeEnabled
        )
    }

    internal fun listenHasActivePriceAlerts(instrument: Instrument): Flow<Boolean> {
        return instrument
            .symbol
            .let {
                priceAlertProvider.list(it)
            }
            .map { list ->
                list.firstOrNull { !it.executed } != null
            }
            .let {
                // Emits false first so combine can build a header before the alert list arrives,
                // since combine waits for a value from every source.
                merge(flowOf(false), it)
            }
    }

    internal fun listenIsFavorite(instrument: Instrument): Flow<Boolean> {
        return configRepository.listenWatchList().map {
            it.contains(instrument.symbol)
        }
    }

    val state: Flow<HeaderState> = instrumentContext.listener()
        .filterOptional()
        .asFlow()
        .flatMapLatest { instrument ->
            combine(
                listenIsFavorite(instrument),
                listenHasActivePriceAlerts(instrument),
            ) { isFavorite, hasActivePriceAlerts ->
                createState(
                    instrument,
                    isFavorite,
                    hasActivePriceAlerts
                )
            }
        }
        .catch { e -> logger.error(e) }
        .flowOn(coroutineContext)

    fun setFavorite(isFavorite: Boolean) {
        viewModelScope.launch(coroutineContext) {
            // Without a selected instrument the call does nothing.
            val instrument = instrumentContext.value ?: return@launch

            if (isFavorite) {
                // The analytics event is sent only when starring, before the watch list is
                // updated; unstarring sends no event.
                appAnalytics.sendEvent(
                    AssetStarred(
                        "details",
                        instrument.symbol
                    )
                )
                configRepository.addToWatchList(instrument.symbol)
            } else {
                configRepository.removeFromWatchList(instrument.symbol)
            }
        }
    }
}
