/*
 * Pairs one page of dividends with the cursor used to fetch the following page.
 */
package com.miralio.performance.domain.models.dividends

import com.miralio.features.performance.impl.domain.models.dividends.Dividend

class DividendsPage (
    val cursor: String?,
    val dividends: List<Dividend>
)
