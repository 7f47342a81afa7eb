/*
 * Wraps a ResourcesApi so that each getResources call runs inside a reporter built with team,
 * element and event names. The wrapped api's response is returned unchanged.
 */
package app.loyalty

import app.exd.LocalizationResources
import retrofit2.Response
import rewards.analytics.TransactionAnalytics

class MetricResourcesApi(
    private val metricFactory: TransactionAnalytics,
    private val api: ResourcesApi,
) : ResourcesApi {

    override suspend fun getResources(language: String): Response<LocalizationResources> {
        val metric = metricFactory.metricFactory.createReporter()
            .apply {
                metric.team = "CE"
                metric.elementName = "EXD Resources"
                metric.eventName = "exd_resources_request"
            }.build()
        return metric.measure { api.getResources(language) }
    }

}
