/*
 * Converts the converter response into PremierLots. Each of the three tier symbol lists is mapped
 * element by element to Lot objects. A missing list becomes an empty list, and missing text fields
 * get empty defaults.
 */
package com.miralio.premier.impl.data.mappers

import com.miralio.premier.impl.data.models.response.converter.ConverterResponse
import com.miralio.premier.impl.data.models.response.converter.SymbolResponse
import com.miralio.premier.impl.domain.models.converter.CurrencyPair
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.domain.models.converter.PremierLots
import com.miralio.android.pa.terminal.data.instrument.Category
import java.math.BigDecimal
import javax.inject.Inject

internal class PremierConverterMapper @Inject constructor() {

    /**
     * Null text fields become empty strings, an unrecognised or empty category goes through
     * Category.getWithIdOrOthers, and a null lots value becomes BigDecimal.ZERO. A non-null lots
     * value is converted through its string form, so the BigDecimal holds the printed digits.
     */
    private fun mapSymbol(symbolResponse: SymbolResponse): Lot {
        return Lot(
            symbolResponse.international.orEmpty(),
            Category.getWithIdOrOthers(symbolResponse.category.orEmpty()),
            symbolResponse.lots?.toString()?.toBigDecimal() ?: BigDecimal.ZERO,
            CurrencyPair(
                symbolResponse.baseCurrency.orEmpty(),
                symbolResponse.quoteCurrency.orEmpty()
            ),
            symbolResponse.symbol.orEmpty()
        )
    }

    /**
     * A null tier list yields an empty list, and otherwise element order is kept; the receiver
     * type keeps this apart from the public map(ConverterResponse).
     */
    private fun List<SymbolResponse>?.map(): List<Lot> {
        return this?.map { mapSymbol(it) } ?: listOf()
    }

    fun map(converterResponse: ConverterResponse): PremierLots {
        return PremierLots(
            preferred = converterResponse.premierPreferred.map(),
            elite = converterResponse.premierElite.map(),
            signature = converterResponse.premierSignature.map()
        )
    }
}
