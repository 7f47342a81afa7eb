/*
 * Returns the period held by the Optional via get(), without a presence check.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.api.model.Period

object OptionalPeriod : Function1<Optional<Period>, Period> {
    override fun invoke(it: Optional<Period>): Period = it.get()
}
