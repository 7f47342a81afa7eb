/*
 * Holds a router and two factories for the trading analytics screens.
 */
package app.flow.continuation3

import app.auth.InstrumentValidator
import app.factory.AccountCardFragmentFactory
import com.miralio.navigation.api.Router

class TradingAnalyticsDependencies(
    router: Router,
    tradingAnalyticsFlowFragmentFactory: AccountCardFragmentFactory,
    tradingAnalyticsDetailsFragmentFactory: InstrumentValidator,
) {
    /**
     * Each value is stored exactly as passed, with no checks; the two factory parameters are only
     * renamed to the shorter property names.
     */
    val router: Router = router
    val flowFragmentFactory: AccountCardFragmentFactory = tradingAnalyticsFlowFragmentFactory
    val detailsFragmentFactory: InstrumentValidator = tradingAnalyticsDetailsFragmentFactory
}
