/*
 * Supplies the set of currency strings that market execution mode checks compare against.
 */
package com.miralio.features.account.executionmode.impl.domain.repositories

interface ExecutionModeCurrenciesRepository {

    fun getMarketExecutionModeCurrencies(): Set<String>
}
