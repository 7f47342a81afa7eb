/*
 * Defines a suspend-based store of indicators grouped by symbol. listener streams a symbol's list,
 * put attaches an indicator to a symbol, and single-item calls key by indicator id.
 */
package com.miralio.android.pa.terminal.data.layer

import kotlinx.coroutines.flow.Flow

interface LayerProvider {

    fun listener(symbol: String): Flow<List<Indicator>>

    suspend fun delete(id: String)

    suspend fun deleteAll(symbol: String)

    suspend fun update(indicator: Indicator)

    suspend fun put(symbol: String, indicator: Indicator)

    suspend fun getIndicator(id: String): Indicator

    suspend fun getIndicators(symbol: String): List<Indicator>
}
