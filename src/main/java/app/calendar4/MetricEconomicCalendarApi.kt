/*
 * Decorates EconomicCalendarApi so that event fetches are measured by a metric reporter.
 * fetchCountries passes straight through to the wrapped API by delegation and is not timed.
 */
package app.calendar4

import app.load.MetricReporterFactory
import retrofit2.Response

internal class MetricEconomicCalendarApi(
    private val api: EconomicCalendarApi,
    private val metricFactory: MetricReporterFactory
) : EconomicCalendarApi by api {

    override suspend fun fetchEvents(
        language: String,
        from: String,
        to: String,
        volatility: String?,
        countries: String?,
        currencyPair: String?,
        limit: Int,
        offset: Int
    ): Response<List<EconomicCalendarApi.DataCalendarEvent>> {
        // A new metric is created on each call and tagged with its product, event, screen and
        // block type before timing begins.
        val metric = metricFactory.create()
        val attributes = metric.attributes
        attributes.product = "MTA"
        attributes.eventName = "calendar_loaded"
        attributes.screen = "calendar_list"
        attributes.blockType = "ui_block"
        // The timer wraps the real request, and the Response produced inside it is the value this
        // method returns.
        return metric.timer()
            .measure {
                api.fetchEvents(
                    language,
                    from,
                    to,
                    volatility,
                    countries,
                    currencyPair,
                    limit,
                    offset
                )
            }
    }
}
