/*
 * Fetches PremierLots for the converter and saves or reads back a cached CurrencyPair; the cached
 * read may yield null.
 */
package com.miralio.premier.impl.domain.repositories

import com.miralio.premier.impl.domain.models.converter.CurrencyPair
import com.miralio.premier.impl.domain.models.converter.PremierLots

internal interface PremierLotsRepository {
    suspend fun getConverter(): PremierLots
    suspend fun saveInCacheCurrencyPair(currencyPair: CurrencyPair)
    suspend fun getFromCacheCurrencyPair(): CurrencyPair?
}
