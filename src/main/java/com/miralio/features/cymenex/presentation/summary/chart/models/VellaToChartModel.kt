package com.miralio.features.cymenex.presentation.summary.chart.models

import java.util.Date

class VellaToChartModel(
    val points: List<Point>,
    val cymeNexPoint: Point,
    val startDate: Date,
    val endDate: Date,
    val currency: String
) {
    /**
     * One plotted value; cymeNexPoint shares this type with points.
     */
    data class Point(val time: Float, val amount: Float)
}
