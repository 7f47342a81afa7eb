/*
 * Loads forecasts for the current instrument, shows them in the view and mirrors the load state
 * into the shared SymbolAnalyticsContext flow. setView shows the skeleton and then subscribes to
 * instrument changes. Each new instrument switches to a fresh repository call and drops any
 * pending one, and the results are sorted by timeframe ordinal. refresh starts another
 * subscription with the same key passed to attachToLifecycle.
 */
package com.miralio.signals.presentation.symbol

import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.core.utils.filterOptional
import com.miralio.core.widget.adapterdelegate.ShowMore
import com.miralio.features.signals.api.SymbolAnalyticsContext
import com.miralio.instrument.context.InstrumentContext
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class TradingAnalyticsSymbolListPresenter @Inject constructor(
    private val instrumentContext: InstrumentContext,
    private val repository: TradingAnalyticsRepository,
    private val symbolAnalyticsContext: SymbolAnalyticsContext,
) : RxBasePresenter<TradingAnalyticsSymbolListView>() {

    val symbol: String?
        get() = instrumentContext.value?.symbol

    /**
     * True while the skeleton is shown; it starts true because setView shows the skeleton before
     * loading.
     */
    private var skeletonVisible = true

    fun refresh() {
        loadAnalytics()
    }

    fun resetSkeleton() {
        skeletonVisible = true
        view.showSkeleton()
    }

    override fun setView(view: TradingAnalyticsSymbolListView) {
        super.setView(view)
        resetSkeleton()
        loadAnalytics()
    }

    private fun loadAnalytics() {
        // runCatching turns a failed request into a Result, so one instrument's failure gives
        // Error state and the error view but keeps listening; only errors of the stream itself
        // reach doOnError and end it.
        instrumentContext.listener().filterOptional()
            .switchMapSingle { instrument ->
                rxSingle { runCatching { repository.forecast(instrument.symbol) } }
            }
            .map { result -> result.map { list -> list.sortedBy { it.timeFrame.ordinal } } }
            .applySchedulers()
            .doOnSubscribe { symbolAnalyticsContext.stateFlow.tryEmit(ViewStatus.Loading) }
            .doOnError { symbolAnalyticsContext.stateFlow.tryEmit(ViewStatus.Error(it)) }
            .doOnNext { result ->
                result.onSuccess { symbolAnalyticsContext.stateFlow.tryEmit(ViewStatus.Idle(it.size)) }
                    .onFailure {
                        symbolAnalyticsContext.stateFlow.tryEmit(ViewStatus.Error(it))
                        hideSkeletonOnce()
                    }
            }
            .doOnError { hideSkeletonOnce() }
            .subscribe({ result ->
                result.onSuccess { showItems(it) }
                    .onFailure { view.showAnalyticsNotAvailableError() }
            }, { view.showAnalyticsNotAvailableError() })
            .attachToLifecycle(this, "forecast")
    }

    private fun showItems(items: List<Any?>) {
        hideSkeletonOnce()
        // ShowMore is always appended, so an empty result still gives one row; three forecasts
        // give Idle(3) but four rows.
        view.showTradingAnalytics(items + ShowMore)
    }

    private fun hideSkeletonOnce() {
        if (skeletonVisible) {
            view.hideSkeleton()
            skeletonVisible = false
        }
    }
}
