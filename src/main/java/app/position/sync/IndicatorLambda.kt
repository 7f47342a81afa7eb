/*
 * Builds one result from two arguments in one of three ways chosen by mode: a State from a time
 * range and demo flag, a list of per-order update flows, or a sorted indicator list model. The
 * type expected of source depends on mode. Each branch casts source and both arguments without
 * checks, so a mode that does not match the source fails with ClassCastException.
 */
package app.position.sync

import app.flow20.BaseFlow
import app.flow20.SetProfitFlowProvider
import app.mirevel.FlowContext
import app.indicators.IndicatorItem
import app.indicators.IndicatorListModel
import app.indicators.IndicatorTitleComparator
import com.miralio.terminal.connection.model.Order
import app.instrument.State
import app.market3.TimeRange
import app.theme5.ResourceText
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.domain.models.Indicator
import app.async.q
import kotlinx.coroutines.flow.catch

internal class IndicatorLambda(
    private val source: Any?,
    private val mode: Int,
) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val timeRange = p1 as TimeRange<Long>
                val demo = p2 as Boolean
                val startTime = timeRange.start.toLong()
                val accountOpenTime = (source as PositionHistorySyncer).account.timestamp?.time ?: 0L
                // A range that starts after the account's open time is flagged. For example, start
                // 1000 and open time 500 give true. A missing timestamp counts as 0, so any
                // positive start is flagged.
                val isEmptyTimeRange = startTime > accountOpenTime
                State(timeRange, isEmptyTimeRange, demo)
            }
            1 -> {
                val useOnlyCache = p1 as Boolean
                val orders = p2 as List<Order>
                val setProfitFlowProvider = source as SetProfitFlowProvider
                // Each order gets its own BaseFlow, and the same useOnlyCache value is passed to
                // every one of them.
                orders.map { order ->
                    val orderUpdates = BaseFlow(
                        setProfitFlowProvider.market.observeOrder(order, null).q(),
                        order,
                        useOnlyCache,
                    )
                    // An error from one order's flow goes to handleError and ends only that flow,
                    // so it does not reach the collector.
                    orderUpdates.catch {
                        setProfitFlowProvider.handleError(it)
                    }
                }
            }
            else -> {
                val demo = p1 as Boolean
                val labels = p2 as List<String>
                val context = source as FlowContext
                // Only labels.size is passed on, not the labels themselves.
                val types = FlowContext.indicatorTypes
                IndicatorListModel(
                    labels.size,
                    types.map { indicator ->
                        IndicatorItem(
                            ResourceText(
                                when (indicator) {
                                    // Any class in indicatorTypes other than these three throws
                                    // IllegalStateException, so adding a type needs a title here
                                    // as well. The finished items are then sorted with
                                    // IndicatorTitleComparator.
                                    Indicator.MovingAverage::class -> R.string.terminal_moving_average_view_title
                                    Indicator.BollingerBands::class -> R.string.terminal_bollinger_bands_view_title
                                    Indicator.ParabolicSAR::class -> R.string.terminal_parabolic_sar_view_title
                                    else -> throw IllegalStateException()
                                }
                            ), indicator, context.label
                        )
                    }.sortedWith(IndicatorTitleComparator),
                    demo,
                )
            }
        }
    }
}
