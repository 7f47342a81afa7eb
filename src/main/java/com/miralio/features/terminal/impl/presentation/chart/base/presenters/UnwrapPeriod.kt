/*
 * Takes the period out of an Optional with get and does not check presence, so it belongs after
 * IsOptionalPresent.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.api.domain.model.Period

internal object UnwrapPeriod : (Optional<Period>) -> Period {
    override operator fun invoke(it: Optional<Period>): Period = it.get()
}
