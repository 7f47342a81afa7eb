/*
 * Loads economic-calendar countries and events from the remote API and turns them into display
 * models. Event requests go through a timing wrapper around the API. Countries get display names
 * and flag image locations. An optional instrument symbol is first resolved through the local
 * instrument DAO into its international name, which the API takes as a currency-pair filter.
 */
package app.calendar4

import account.query.InstrumentDao
import account5.Country
import account5.CountryCode
import android.content.Context
import app.calendar2.CalendarEvent
import app.calendar2.TimeSpan
import app.load.MetricReporterFactory
import calendar.CalendarUtils
import com.miralio.android.pa.R
import dateformat.DateStyle
import datetime.DateParser
import java.util.Date
import java.util.Locale

internal class CalendarEventRepository(
    private val context: Context,
    api: EconomicCalendarApi,
    private val dataMapper: DataMapper,
    private val instrumentDao: InstrumentDao,
    metricFactory: MetricReporterFactory
) : CalendarRepository {

    /**
     * Wraps the injected API so each event fetch is timed. The constructor parameter is not a
     * property, so every later `api` reference uses this wrapper.
     */
    private val api = MetricEconomicCalendarApi(api, metricFactory)

    /**
     * Codes are normalized before naming and building the flag location, but shortName keeps the
     * raw code in lowercase. The result is sorted by the display name.
     */
    suspend fun getCountries(): List<Country> = this.api.fetchCountries()
        .map { code ->
            val countryCode = CalendarUtils.normalizeCountryCode(code)
            Country(
                name = if (countryCode == "emu") {
                    context.getString(R.string.country_name_emu)
                } else {
                    Locale("", countryCode).displayName
                },
                shortName = code.lowercase(),
                flag = null,
                flagByUrl = "$COUNTRY_ICON_URL$countryCode.png",
                phoneCode = CountryCode.UNKNOWN
            )
        }
        .sortedWith(compareBy<Country> { it.name })

    /**
     * Returns null when no instrument matches the symbol or when the instrument has no
     * international name.
     */
    suspend fun getInternationalName(symbol: String): String? {
        return this.instrumentDao.getInstrumentBySymbol(symbol)?.international
    }

    suspend fun getCalendarEvents(
        language: String,
        volatility: List<String>,
        countries: List<String>,
        instrumentInternational: String?,
        from: FormState,
        to: TimeSpan,
        limit: Int,
        offset: Int
    ): List<CalendarEvent> {
        return io.sentry.config.a_2.d0(
            api.fetchEvents(
                // The API expects the script-qualified tag for Chinese
                language = if (language == "zh") "zh-hans" else language,
                from = from.toString(),
                to = to.toString(),
                volatility = volatility.joinToString(":").ifEmpty { null },
                countries = countries.joinToString(":").uppercase().ifEmpty { null },
                currencyPair = instrumentInternational?.let { getInternationalName(it) ?: return emptyList() },
                limit = limit,
                offset = offset
            )
        ).map { event ->
            val date = DateParser.parse(dataMapper.dateContext, event.date, DateStyle.SORTABLE_UTC)
            // past compares against the clock at mapping time. unit prefers currency_unit,
            // then unit, then empty.
            CalendarEvent(
                id = event.id,
                event = event.event,
                date = date,
                volatility = event.volatility,
                actual = event.actual,
                consensus = event.consensus,
                previous = event.previous,
                country = CalendarUtils.normalizeCountryCode(event.country).uppercase(),
                name = event.name.orEmpty(),
                desc = event.desc.orEmpty(),
                flag = "$COUNTRY_ICON_URL${CalendarUtils.normalizeCountryCode(event.country)}.png",
                unit = event.currencyUnit ?: event.unit.orEmpty(),
                past = Date().after(date)
            )
        }
    }

    companion object {

        /**
         * Prefix for flag images. The full location is this prefix, then a normalized country
         * code, then ".png".
         */
        private const val COUNTRY_ICON_URL = "https://assets.example/static/calendar/android/"
    }
}
