/*
 * Returns the chart type held by the Optional via get(), without checking presence first.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.api.domain.model.ChartType

object OptionalChartType : Function1<Optional<ChartType>, ChartType> {
    override fun invoke(it: Optional<ChartType>): ChartType = it.get()
}
