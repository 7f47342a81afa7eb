/*
 * Passes the analytics value through when hasIndicator is true, otherwise replaces it with
 * Optional.empty().
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional

object IndicatorAnalytics : Function2<Optional<Any?>, Boolean, Optional<Any?>> {
    override fun invoke(analytics: Optional<Any?>, hasIndicator: Boolean): Optional<Any?> = if (hasIndicator) analytics else Optional.empty()
}
