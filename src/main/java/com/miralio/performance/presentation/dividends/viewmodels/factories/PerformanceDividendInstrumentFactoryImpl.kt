/*
 * Maps a domain Dividend to the row model shown in the dividends list. create prefers the linked
 * instrument's international name over the dividend's own symbol. It builds a flag state only when
 * an instrument is linked, by filling an empty Instrument with its symbol, category and currencies
 * and passing it to the injected InstrumentFlagStateFactory.
 */
package com.miralio.performance.presentation.dividends.viewmodels.factories

import com.miralio.instrument.widget.instrument.InstrumentFlagState
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendInstrument
import com.miralio.performance.presentation.dividends.models.DividendInstrumentModel
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument
import javax.inject.Inject

internal class PerformanceDividendInstrumentFactoryImpl @Inject constructor(
    private val factory: InstrumentFlagStateFactory
) : PerformanceDividendInstrumentFactory {

    override suspend fun create(dividend: Dividend): DividendInstrumentModel {
        val instrument = dividend.instrument

        return DividendInstrumentModel(
            symbol = instrument?.international ?: dividend.symbol,
            flagState = instrument?.createInstrumentFlagState()
        )
    }

    private fun DividendInstrument.createInstrumentFlagState(): InstrumentFlagState {
        // A null category reaches Category.getWithIdOrOthers as an empty string, so the lookup
        // always gets a non-null id.
        val instrument = Instrument.createEmpty().copy(
            symbol = this.symbol,
            category = Category.getWithIdOrOthers(this.category.orEmpty()),
            baseCurrency = baseCurrency,
            quoteCurrency = quoteCurrency
        )

        return factory.create(instrument)
    }
}
