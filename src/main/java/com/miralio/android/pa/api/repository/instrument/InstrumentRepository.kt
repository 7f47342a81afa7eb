/*
 * Declares three suspending queries that each return a list of instrument strings.
 */
package com.miralio.android.pa.api.repository.instrument

interface InstrumentRepository {

    suspend fun getInstrumentsSortedByDailyChange(): List<String>

    suspend fun getInstrumentsSortedByPopularity(): List<String>

    suspend fun getPopular(): List<String>

}
