/*
 * Passes the indicator Optional through only when the flag is true; otherwise it yields an empty
 * Optional, whatever the first argument holds.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional

internal object SelectIfIndicator : (Optional<Indicator>, Boolean) -> Optional<Indicator> {
    override operator fun invoke(analytics: Optional<Indicator>, hasIndicator: Boolean): Optional<Indicator> =
        if (!hasIndicator) {
            Optional.empty()
        } else {
            analytics
        }
}
