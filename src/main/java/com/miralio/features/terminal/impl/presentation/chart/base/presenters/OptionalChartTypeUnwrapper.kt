/*
 * Reads the Optional's value with get and casts it to ChartType; a held value of any other type
 * makes the cast throw ClassCastException.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.api.domain.model.ChartType

internal object OptionalChartTypeUnwrapper : (Optional<*>) -> ChartType {
    private fun unwrap(optional: Optional<*>): ChartType {
        return optional.get() as ChartType
    }

    override operator fun invoke(optional: Optional<*>): ChartType {
        return optional.let(::unwrap)
    }
}
