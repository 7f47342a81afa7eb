/*
 * Builds a new ApiRequestMetric, with empty tag state, whose application tag comes from the build
 * variant. The checks run in order, so a China build gets "tradeapp-china" whatever its flavor,
 * and an unknown flavor falls back to "tradeapp-trader-android".
 */
package bravania

import app.build.BuildVariant
import app.config.ServiceConfigProvider
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.appvariants.api.ZaltaRo

internal class MetricFactory(
    private val sender: TelegrafComponent,
    private val nowDateFactory: NowDateFactory,
    private val zaltaRo: ZaltaRo,
    private val buildConfig: ServiceConfigProvider,
) {
    fun create(): ApiRequestMetric {
        // The cast throws if the injected ZaltaRo is not a BuildVariant.
        val buildVariant = zaltaRo as BuildVariant
        val applicationName = when {
            buildVariant.isChina -> "tradeapp-china"
            // For example, a non-China build with flavor "huawei" stops here.
            buildVariant.flavor == "huawei" -> "tradeapp-huawei"
            buildVariant.flavor == "global" -> "tradeapp-global"
            buildVariant.flavor == "go" -> "tradeapp-go"
            buildVariant.flavor == "platform" -> "tradeapp-platform"
            else -> "tradeapp-trader-android"
        }

        return ApiRequestMetric(
            sender = sender,
            nowDateFactory = nowDateFactory,
            applicationName = applicationName,
        )
    }
}
