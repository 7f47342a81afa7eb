package com.miralio.premier.impl.data.repositores.converter.storage

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import com.miralio.premier.impl.domain.models.converter.CurrencyPair
import javax.inject.Inject

/**
 * The implementation for [SelectedCurrencyPairStorage].
 */
internal class SelectedCurrencyPairStorageImpl @Inject constructor(
    @PerUserStorage private val storage: KeyValueStorage,
) : SelectedCurrencyPairStorage {

    /**
     * Keep these key strings unchanged despite the deprecation. Existing per-user selections are
     * stored under them, so renaming would drop them.
     */
    companion object {
        /**
         * This key is used to store a base currency for the premier lots.
         */
        @Deprecated("Invalid naming")
        const val PREMIER_LOTS_BASE_CURRENCY_KEY = "PREMIER_LOTS_BASE_CURRENCY_KEY"

        /**
         * This key is used to store a quote currency for the premier lots.
         */
        @Deprecated("Invalid naming")
        const val PREMIER_LOTS_QUOTE_CURRENCY_KEY = "PREMIER_LOTS_QUOTE_CURRENCY_KEY"
    }

    /**
     * @see SelectedCurrencyPairStorage.get
     */
    override suspend fun get(): CurrencyPair {
        // A missing key becomes an empty string, so a pair can have one side empty.
        val baseCurrency = storage.getString(PREMIER_LOTS_BASE_CURRENCY_KEY, null).orEmpty()
        val quoteCurrency = storage.getString(PREMIER_LOTS_QUOTE_CURRENCY_KEY, null).orEmpty()
        return CurrencyPair(base = baseCurrency, quote = quoteCurrency)
    }

    /**
     * @see SelectedCurrencyPairStorage.save
     */
    override suspend fun save(currencyPair: CurrencyPair) {
        // Base and quote are written under separate keys.
        storage.putString(PREMIER_LOTS_BASE_CURRENCY_KEY, currencyPair.base)
        storage.putString(PREMIER_LOTS_QUOTE_CURRENCY_KEY, currencyPair.quote)
    }
}
