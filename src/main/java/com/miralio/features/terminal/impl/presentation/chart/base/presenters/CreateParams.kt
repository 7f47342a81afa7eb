/*
 * Pairs a period and an instrument name into a new ChartParams, as a stateless function object
 * that takes two values.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.impl.presentation.chart.base.models.ChartParams

internal object CreateParams : (Period, String) -> ChartParams {
    override operator fun invoke(period: Period, instrument: String): ChartParams = ChartParams(period, instrument)
}
