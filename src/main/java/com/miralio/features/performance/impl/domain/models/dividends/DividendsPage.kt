/*
 * One fetched page of dividends plus the cursor for the next page.
 */
package com.miralio.features.performance.impl.domain.models.dividends

class DividendsPage(
    val cursor: String?,
    val dividends: List<Dividend>
)
