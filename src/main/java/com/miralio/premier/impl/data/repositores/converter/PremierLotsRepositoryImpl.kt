/*
 * Backs the premier lots converter. getConverter fetches lots over the network and maps them to
 * the domain model, while the selected currency pair is read and written through
 * SelectedCurrencyPairStorage without any network call, and the two paths share no state.
 */
package com.miralio.premier.impl.data.repositores.converter

import com.miralio.premier.impl.data.mappers.PremierConverterMapper
import com.miralio.premier.impl.data.repositores.converter.storage.SelectedCurrencyPairStorage
import com.miralio.premier.impl.domain.models.converter.CurrencyPair
import com.miralio.premier.impl.domain.models.converter.PremierLots
import com.miralio.premier.impl.domain.repositories.PremierLotsRepository
import javax.inject.Inject

internal class PremierLotsRepositoryImpl @Inject constructor(
    private val converterPremierService: ConverterPremierService,
    private val premierConverterMapper: PremierConverterMapper,
    private val selectedCurrencyPairStorage: SelectedCurrencyPairStorage,
) : PremierLotsRepository {

    /**
     * @see PremierLotsRepository.getConverter
     */
    override suspend fun getConverter(): PremierLots {
        val response = converterPremierService.getConverter()
        return premierConverterMapper.map(response)
    }

    /**
     * When nothing was saved, the storage contract returns a pair with empty base and quote.
     */
    override suspend fun getFromCacheCurrencyPair(): CurrencyPair {
        return selectedCurrencyPairStorage.get()
    }

    override suspend fun saveInCacheCurrencyPair(currencyPair: CurrencyPair) {
        selectedCurrencyPairStorage.save(currencyPair)
    }
}
