/*
 * Converts a dividend into the instrument display model shown beside it; the call suspends, so it
 * must run in a coroutine.
 */
package com.miralio.features.performance.impl.presentation.dividends.viewmodels.factories

import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.presentation.dividends.models.DividendInstrumentModel

internal interface PerformanceDividendInstrumentFactory {
    suspend fun create(dividend: Dividend): DividendInstrumentModel
}
