/*
 * Implements EconomicCalendarRepository on top of EconomicCalendarApi, turning network results
 * into domain models. countries() maps each network country with the Context and sorts the result.
 * list() flattens its filter arguments into the plain strings the API takes, then hands the
 * response to DataMapper, which drops any event it cannot parse.
 */
package com.miralio.calendar.data

import android.content.Context
import com.miralio.android.pa.api.model.Country
import com.miralio.calendar.data.mapper.DataMapper
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.features.calendar.api.Period
import com.miralio.pa.data.datasource.network.api.EconomicCalendarApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import java.util.Locale
import javax.inject.Inject

class DataEconomicCalendarRepository @Inject constructor(
    private val context: Context,
    private val api: EconomicCalendarApi
) : EconomicCalendarRepository {

    /**
     * Sorting happens after mapping, so the order follows the mapped names rather than the raw
     * network ones.
     */
    override suspend fun countries(): List<Country> = api.countries()
        .map { NetworkDataMapper.map(context, it) }
        .sortedBy { it.name }

    override suspend fun list(
        minVolatility: Int,
        countries: List<String>,
        currencies: List<String>,
        from: Period,
        to: Period,
        limit: Int,
        offset: Int
    ): List<CalendarEvent> {
        // The request language comes from the device default locale at call time, lowercased
        // before NetworkDataMapper turns it into the value the API expects.
        val localeLang = Locale.getDefault().language.lowercase()
        val lang = NetworkDataMapper.mapLang(localeLang)

        // The wire value for each Period is whatever its toString returns.
        val fromVal = from.toString()
        val toVal = to.toString()
        // Codes are sent as one comma-joined upper-case string, so ["us", "gb"] becomes "US,GB".
        val countriesVal = countries.joinToString(",").uppercase()
        val currenciesVal = currencies.joinToString(",").uppercase()
        val data = api.list(lang, fromVal, toVal, minVolatility, countriesVal, currenciesVal, limit, offset)
        return DataMapper.map(data)
    }
}
