/*
 * Builds a domain Dividend from a dividend response plus, when one was found, the matching stored
 * instrument. It holds no state and is created by injection with no dependencies.
 */
package com.miralio.features.performance.impl.data.mappers

import com.miralio.features.performance.impl.data.models.DividendResponse
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendInstrument
import com.miralio.storage.entity.InstrumentEntity
import javax.inject.Inject

internal class DividendsMapper @Inject constructor() {
    fun map(dividend: DividendResponse, instrument: InstrumentEntity?): Dividend {
        // Direction is BUY only for a case-insensitive "BUY"; any other text, including an empty
        // or unknown value, becomes SELL.
        return Dividend(
            positionId = dividend.positionId,
            login = dividend.login,
            symbol = dividend.symbol,
            direction = if (dividend.direction.equals("BUY", ignoreCase = true)) Dividend.Direction.BUY else Dividend.Direction.SELL,
            instrument = instrument?.let {
                // Only five instrument fields are copied; a null instrument leaves the dividend
                // without one rather than failing.
                DividendInstrument(
                    symbol = it.symbol,
                    international = it.international,
                    category = it.category,
                    baseCurrency = it.baseCurrency,
                    quoteCurrency = it.quoteCurrency
                )
            },
            lots = dividend.lots,
            executionDate = dividend.executionDate,
            adjustmentDate = dividend.adjustmentDate,
            dividendsAmount = dividend.dividendsAmount,
            adjustmentAmount = dividend.adjustmentAmount,
            currency = dividend.currency,
        )
    }
}
