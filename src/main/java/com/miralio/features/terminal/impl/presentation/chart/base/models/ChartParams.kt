/*
 * Bundles a chart's Period and symbol string into one immutable value.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.models

import com.miralio.features.terminal.api.domain.model.Period

/**
 * Being a data class, instances with equal period and symbol compare equal.
 */
data class ChartParams(
    val period: Period,
    val symbol: String,
)
