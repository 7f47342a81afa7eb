/*
 * Builds a dividend's instrument display model. The shown symbol prefers the instrument's
 * international name, and a flag state is made only when the dividend has instrument data, by
 * filling a blank terminal Instrument with its symbol, category and currencies and passing it to
 * the injected flag state factory.
 */
package com.miralio.features.performance.impl.presentation.dividends.viewmodels.factories

import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendInstrument
import com.miralio.features.performance.impl.presentation.dividends.models.DividendInstrumentModel
import com.miralio.instrument.widget.instrument.InstrumentFlagState
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument

import javax.inject.Inject

internal class PerformanceDividendInstrumentFactoryImpl @Inject constructor(
    private val flagStateFactory: InstrumentFlagStateFactory
) : PerformanceDividendInstrumentFactory {

    private fun createFlagState(instrumentEntity: DividendInstrument): InstrumentFlagState {
        // Only these four fields are set; every other field keeps the value from createEmpty.
        val instrument = Instrument.createEmpty().copy(
            symbol = instrumentEntity.symbol,
            category = Category.getWithIdOrOthers(instrumentEntity.category.orEmpty()),
            baseCurrency = instrumentEntity.baseCurrency,
            quoteCurrency = instrumentEntity.quoteCurrency
        )
        return flagStateFactory.create(instrument)
    }

    override suspend fun create(dividend: Dividend): DividendInstrumentModel {
        val instrument = dividend.instrument
        return DividendInstrumentModel(
            symbol = instrument?.international ?: dividend.symbol,
            flagState = instrument?.let { createFlagState(instrument) }
        )
    }
}
