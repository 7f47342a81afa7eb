package com.miralio.performance.presentation.dividends.viewmodels.factories

import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.performance.presentation.dividends.models.DividendInstrumentModel

/**
 * Factory that converts [Dividend] domain dividend to instrument view model
 */
interface PerformanceDividendInstrumentFactory {

    /**
     * Converts [Dividend] to [DividendInstrumentModel]
     * @param dividend domain [Dividend] instance
     * @return instrument view model
     */
    suspend fun create(dividend: Dividend): DividendInstrumentModel
}
