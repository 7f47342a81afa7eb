/*
 * Each create() call builds a MetricReporter around a freshly created metric.
 */
package app.load

import bravania.MetricFactory

class MetricReporterFactory(
    private val metricFactory: MetricFactory
) {
    fun create() = MetricReporter(metricFactory.createMetric())
}
