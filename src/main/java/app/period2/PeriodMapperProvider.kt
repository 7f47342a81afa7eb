/*
 * Each get call takes a fresh PeriodMapper from the provider and wraps it in a new
 * ChartDataEncoder. Kind 0 passes 1 as the second argument and any other kind passes 0.
 */
package app.period2

import app.async.Provider2
import bravarex.ChartDataEncoder
import app.di.Factory
import app.period.PeriodMapper
import io.sentry.hints.i_2

class PeriodMapperProvider(
    module: i_2,
    private val periodMapperProvider: Provider2<PeriodMapper>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        0 -> ChartDataEncoder(periodMapperProvider.get(), 1)
        else -> ChartDataEncoder(periodMapperProvider.get(), 0)
    }
}
