/*
 * Builds the chart model for one event. Each tick becomes a point whose time is scaled to a
 * fraction between the first and last tick times and whose amount is the negated equity. One extra
 * point sits at the summary date with the event level as its amount.
 */
package com.miralio.features.cymenex.presentation.summary.chart.viewmodels.factories

import com.miralio.features.cymenex.domain.models.ticks.CymeNexEventTick
import com.miralio.features.cymenex.domain.models.ticks.CymeNexEventTicks
import com.miralio.features.cymenex.presentation.summary.chart.models.VellaToChartModel
import com.miralio.features.cymenex.presentation.summary.common.models.CymeNexEventSummaryModel
import java.util.Date
import javax.inject.Inject

class VellaToChartFactory @Inject constructor() {

    fun map(
        eventSummary: CymeNexEventSummaryModel,
        eventTicks: CymeNexEventTicks,
    ): VellaToChartModel {
        // The list must not be empty, since first() and last() throw NoSuchElementException. The
        // first and last ticks bound the range, so points stay within 0 to 1 only when the ticks
        // are in time order.
        val minTime = tickToMillis(eventTicks.ticks.first())
        val maxTime = tickToMillis(eventTicks.ticks.last())
        return VellaToChartModel(
            points = eventTicks.ticks.map { it.toPoint(minTime, maxTime) },
            cymeNexPoint = VellaToChartModel.Point(
                time = timeFraction(eventSummary.summary.date, min = minTime, max = maxTime),
                amount = eventTicks.level.toFloat(),
            ),
            startDate = eventTicks.ticks.first().time,
            endDate = eventTicks.ticks.last().time,
            currency = eventSummary.account.currency,
        )
    }

    /**
     * The equity sign is flipped, so positive equity plots below zero.
     */
    fun CymeNexEventTick.toPoint(min: Long, max: Long) = VellaToChartModel.Point(
        time = timeFraction(time, min = min, max = max),
        amount = -equity.toFloat(),
    )

    fun tickToMillis(tick: CymeNexEventTick): Long = tick.time.time

    // Position of the given time between min and max, as a fraction
    fun timeFraction(time: Date, min: Long, max: Long): Float {
        // For example, min 1000, max 3000 and time 2500 give 1500 / 2000 = 0.75. A time outside
        // the range gives a value below 0 or above 1. Equal min and max produce NaN or infinity
        // rather than an exception.
        return ((time.time - min).toFloat()) / (max - min)
    }
}
