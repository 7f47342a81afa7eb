/*
 * Supplies a fixed set of currency codes for the market execution mode, kept in a public companion
 * constant so other code can read it without an instance.
 */
package com.miralio.features.account.executionmode.impl.data.repositories

import com.miralio.features.account.executionmode.impl.domain.repositories.ExecutionModeCurrenciesRepository

import javax.inject.Inject

public class ExecutionModeCurrenciesRepositoryImpl @Inject constructor() : ExecutionModeCurrenciesRepository {

    override fun getMarketExecutionModeCurrencies(): Set<String> = MARKET_EXECUTION_MODE_CURRENCIES

    public companion object {
        /**
         * Set lookups are case-sensitive, so a check with "usd" misses where "USD" matches.
         */
        public val MARKET_EXECUTION_MODE_CURRENCIES: Set<String> = setOf("USD", "JPY", "THB", "CNY", "IDR", "VND")
    }
}
