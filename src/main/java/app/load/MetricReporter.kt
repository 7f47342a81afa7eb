/*
 * Turns ViewCallbacks calls into writes on an ApiRequestMetric. Each callback either stores its
 * argument in one metric field or forwards to a metric method. build() packages the metric with
 * two do-nothing lambdas into a TypedDispatcher.
 */
package app.load

import app.di8.TypedDispatcher
import app.logging2.ViewCallbacks
import bravania.ApiRequestMetric

class MetricReporter(private val metric: ApiRequestMetric) : ViewCallbacks {

    val sortOrder: (String?) -> Unit = {}

    val logger: (String, String) -> Unit = { _, _ -> }

    override fun logDebug(message: String?) {
        metric.url = message
    }

    override fun logInfo(message: String?) {
        metric.duration = message
    }

    override fun logWarning(message: String?) {
        metric.minMaxId = message
    }

    override fun logError(e: Throwable?) {
        metric.logError(e)
    }

    override fun setPageIndex(index: Int?) {
        metric.errorCode = index
    }

    override fun setLoading(isLoading: Boolean) {
        metric.setLoading(isLoading)
    }

    override fun setTotal(total: Int?) {
        metric.pageCount = total
    }

    /**
     * Returns a new dispatcher on each call, sharing the same metric instance.
     */
    fun build(): TypedDispatcher {
        return TypedDispatcher(metric, sortOrder, logger)
    }
}
