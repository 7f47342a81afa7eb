/*
 * Maps an optional BoundsCalculator and a quote to an optional price bound from getPriceBound. An
 * empty calculator yields an empty Optional.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.terminal.connection.model.Quote

object PriceBoundMapper : (Optional<BoundsCalculator>, Quote) -> Optional<*> {

    override fun invoke(calculator: Optional<BoundsCalculator>, quote: Quote): Optional<*> =
        Optional.ofNullable(calculator.orNull?.getPriceBound(quote))
}
