/*
 * Runs one of two fragment actions chosen by index. Index 0 logs a signal-list click with the
 * lowercased symbol and origin id. It then registers a task dispatcher factory on the trading
 * analytics navigator's feature gate, under a name derived from the screen id, and returns false.
 * Any other index returns the fragment's factory.
 */
package app.cache.store

import app.analytics4.SignalClickEvent
import app.compose5.UiHelpers
import app.dispatch4.TaskDispatcher
import app.navigation.TradingAnalyticsNavigator
import support.AppHelper
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import java.util.Locale

// Lambdas of TradingAnalyticsSymbolListFragment, selected by index.
class SymbolListLambda(
    private val fragment: TradingAnalyticsSymbolListFragment,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                val origin = fragment.origin
                // The symbol is null when no instrument is loaded, and the logged value then stays
                // null. Locale.ROOT keeps the lowercasing the same on every device language.
                val symbolValue = viewModel.instrumentContext.instrument.value?.symbol
                val normalizedSymbol = symbolValue?.lowercase(Locale.ROOT)

                val eventParams = mapOf(
                    "norm_symbol" to normalizedSymbol,
                    "origin" to origin.id
                )
                viewModel.appAnalytics.logEvent(SignalClickEvent("log_signal_list_click", eventParams))

                val router = fragment.router
                // Throws when the fragment is not attached to an activity.
                fragment.requireActivity()
                val symbol = fragment.viewModel.instrumentContext.instrument.value?.symbol
                val resolvedOrigin = AppHelper.buildOrigin(fragment.origin.id, "list")

                val screenId = "TRADING_ANALYTICS"

                // The cast throws ClassCastException if the router holds a different navigator
                // type.
                val navigator = router.navigator as TradingAnalyticsNavigator
                navigator.featureGate.registerFactory(
                    UiHelpers.transitionYName(screenId),
                    TaskDispatcher(
                        navigator,
                        symbol,
                        resolvedOrigin,
                        22
                    )
                )

                return false
            }

            else -> return fragment.factory
        }
    }
}
