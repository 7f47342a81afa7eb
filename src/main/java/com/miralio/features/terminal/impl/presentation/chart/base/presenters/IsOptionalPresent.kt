/*
 * Reports whether an Optional period holds a value; it is the check to pass before UnwrapPeriod
 * reads it.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.api.domain.model.Period

internal object IsOptionalPresent : (Optional<Period>) -> Boolean {
    override operator fun invoke(it: Optional<Period>): Boolean = it.isPresent
}
