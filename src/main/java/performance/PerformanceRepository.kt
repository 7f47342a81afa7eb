/*
 * Implements PerformanceApi by forwarding every call to a remote service of the same interface and
 * recording a metric for it. Each method follows one order: create a fresh reporter, set team,
 * element name and event name on its metric, build it, then run the service call inside execute
 * and return what execute returns. The methods differ only in the service method called and the
 * event name, and pass declaration and takeProfit through untouched.
 */
package performance

import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.load.MetricReporterFactory
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory

public class PerformanceRepository(
    private val metricFactory: MetricReporterFactory,
    buildConfig: ScreenFactory,
    apiServiceFactory: ApiServiceFactory,
) : PerformanceApi {

    /**
     * Created once at construction from PerformanceApi itself, with a fixed base address and a JWT
     * client setting, and shared by every method.
     */
    private val api: PerformanceApi = apiServiceFactory.createService(
        PerformanceApi::class.java,
        MultiRoleHolder(
            "https://api.example/v4/mobile-api/",
            ClientConfig(ProviderKind.JWT)
        )
    )

    override suspend fun getDatamartIndicators(
        declaration: String,
        takeProfit: Int?,
    ): Any {
        // A reporter is made per call, so the metric fields set next belong to this request only.
        val reporter = metricFactory.create()
        reporter.metric.apply {
            team = "CE"
            elementName = "Performance Summary"
            eventName = "Equity chart Datamart Indicators"
        }
        // The service call is passed as a lambda, so execute invokes it after the reporter is
        // built instead of it running beforehand.
        return reporter.build().execute { api.getDatamartIndicators(declaration, takeProfit) }
    }

    override suspend fun getCurrentIndicators(
        declaration: String,
        takeProfit: Int?,
    ): Any {
        val reporter = metricFactory.create()
        reporter.metric.apply {
            team = "CE"
            elementName = "Performance Summary"
            eventName = "Equity chart Current Indicators"
        }
        return reporter.build().execute { api.getCurrentIndicators(declaration, takeProfit) }
    }

    override suspend fun getAggregateIndicators(
        declaration: String,
        takeProfit: Int?,
    ): Any {
        val reporter = metricFactory.create()
        reporter.metric.apply {
            team = "CE"
            elementName = "Performance Summary"
            // The aggregate call is reported under the event name Screen total rather than a chart
            // name.
            eventName = "Screen total"
        }
        return reporter.build().execute { api.getAggregateIndicators(declaration, takeProfit) }
    }

    override suspend fun getNetProfitChart(
        declaration: String,
        takeProfit: Int?,
    ): Any {
        val reporter = metricFactory.create()
        reporter.metric.apply {
            team = "CE"
            elementName = "Performance Summary"
            eventName = "Profit Loss chart"
        }
        return reporter.build().execute { api.getNetProfitChart(declaration, takeProfit) }
    }

    override suspend fun getTradingVolumeChart(
        declaration: String,
        takeProfit: Int?,
    ): Any {
        val reporter = metricFactory.create()
        reporter.metric.apply {
            team = "CE"
            elementName = "Performance Summary"
            eventName = "Trading volume chart"
        }
        return reporter.build().execute { api.getTradingVolumeChart(declaration, takeProfit) }
    }

    override suspend fun getOrdersNumberChart(
        declaration: String,
        takeProfit: Int?,
    ): Any {
        val reporter = metricFactory.create()
        reporter.metric.apply {
            team = "CE"
            elementName = "Performance Summary"
            eventName = "Total orders chart"
        }
        return reporter.build().execute { api.getOrdersNumberChart(declaration, takeProfit) }
    }

    override suspend fun getEquityChart(
        declaration: String,
        takeProfit: Int?,
    ): Any {
        val reporter = metricFactory.create()
        reporter.metric.apply {
            team = "CE"
            elementName = "Performance Summary"
            // Three event names start with Equity chart (Datamart Indicators, Current Indicators,
            // Stats), which keeps the three equity calls apart in the reported metrics.
            eventName = "Equity chart Stats"
        }
        return reporter.build().execute { api.getEquityChart(declaration, takeProfit) }
    }
}
