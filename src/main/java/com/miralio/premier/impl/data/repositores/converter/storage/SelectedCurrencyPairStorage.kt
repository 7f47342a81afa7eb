package com.miralio.premier.impl.data.repositores.converter.storage

import com.miralio.premier.impl.domain.models.converter.CurrencyPair

/**
 * A storage for a selected currency pair.
 */
internal interface SelectedCurrencyPairStorage {

    /**
     * Method for getting a selected currency pair.
     *
     * @return the selected currency pair, with empty currencies if there is none.
     */
    suspend fun get(): CurrencyPair

    /**
     * Method for saving a selected currency pair.
     *
     * @param currencyPair is the selected currency pair to save.
     */
    suspend fun save(currencyPair: CurrencyPair)
}
