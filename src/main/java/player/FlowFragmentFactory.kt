/*
 * Builds callbacks whose three fields take different types depending on which constructor ran.
 * get, create and invoke each cast first and second to the types of exactly one constructor: get
 * matches the MultiFactoryInjector one, create the TradingAnalyticsDependencies one, and invoke
 * the Entry one. Calling a callback on an instance made by another constructor throws
 * ClassCastException. value is passed on by every callback, but its role differs.
 */
package player

import account.query.ComposeUtils
import analytics4.Origin
import app.core.Creator
import javax.inject.Provider
import app.core3.MultiHelper
import app.events.Action
import app.flow.continuation3.TradingAnalyticsDependencies
import app.ui.Entry
import app.ui.Sink
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment
import telemetry.TelemetryEvent

/** Each constructor sets up the fields for one of the callbacks below. */
class FlowFragmentFactory : Creator, Provider<Any?>, Action<Any?> {
    /**
     * Used as "analyticsId" in create, incremented by one in get, and passed as the first
     * transition argument in invoke.
     */
    val value: Int
    val first: Any
    val second: Any

    /**
     * Pairs with invoke, which casts both first and second back to Entry.
     */
    constructor(value: Int, first: Entry, second: Entry) {
        this.value = value
        this.first = first
        this.second = second
    }

    /**
     * Pairs with get, which needs first.provider to be a MultiHelper and second a TelemetryEvent.
     */
    constructor(first: MultiFactoryInjector, second: TelemetryEvent, value: Int) {
        this.first = first
        this.second = second
        this.value = value
    }

    /**
     * Pairs with create; first is stored but create never reads it.
     */
    constructor(first: TradingAnalyticsDependencies, value: Int, second: Origin) {
        this.first = first
        this.value = value
        this.second = second
    }

    /**
     * Schedules an upload of second with value plus one and false; for example, value 2 schedules
     * with 3.
     */
    override fun get(): Any? {
        ((first as MultiFactoryInjector).provider as MultiHelper).scheduleUpload(
            second as TelemetryEvent,
            value + 1,
            false
        )
        // Always returns null; the scheduling is the only effect.
        return null
    }

    override fun create(o: Any?): Any {
        val tradingAnalyticsDetailsFlowFragment: TradingAnalyticsDetailsFlowFragment =
            TradingAnalyticsDetailsFlowFragment()
        // Needs the TradingAnalyticsDependencies constructor, so that second is the
        // Origin stored under "origin".
        tradingAnalyticsDetailsFlowFragment.setArguments(
            ComposeUtils.bundleOfPairs(
                Pair(
                    "analyticsId",
                    value
                ), Pair("origin", second)
            )
        )
        return tradingAnalyticsDetailsFlowFragment
    }

    /**
     * Forwards value and both entries, in constructor order, to the Sink's transition.
     */
    override fun invoke(obj: Any?) {
        (obj as Sink).transition(
            value,
            first as Entry,
            second as Entry
        )
    }
}
