/*
 * Supplies a fixed list of nine chart periods in ascending order of length. Each period carries
 * its length in minutes, a short label and a string resource for its title. No injected
 * dependencies are needed.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.impl.R
import javax.inject.Inject

internal class GetChartPeriodsUseCaseImpl @Inject constructor() :
    GetChartPeriodsUseCase {

    override fun invoke(): List<Period> {

        // A new list is built on each call. The longer periods are minute counts: 1440 is 24 × 60,
        // 10080 is seven days of 1440, and 43200 is thirty days of 1440.
        return listOf(
            Period(
                minutes = 1,
                name = "1 m",
                titleRes = R.string.trade_dialog_period_1m
            ),
            Period(minutes = 5, name = "5 m", titleRes = R.string.trade_dialog_period_5m),
            Period(minutes = 15, name = "15 m", titleRes = R.string.trade_dialog_period_15m),
            Period(minutes = 30, name = "30 m", titleRes = R.string.trade_dialog_period_30m),
            Period(minutes = 60, name = "1 h", titleRes = R.string.trade_dialog_period_1h),
            Period(minutes = 240, name = "4 h", titleRes = R.string.trade_dialog_period_4h),
            Period(minutes = 1440, name = "1 d", titleRes = R.string.trade_dialog_period_1d),
            Period(minutes = 10080, name = "1 w", titleRes = R.string.trade_dialog_period_1w),
            Period(minutes = 43200, name = "1 mn", titleRes = R.string.trade_dialog_period_1mn)
        )
    }
}
