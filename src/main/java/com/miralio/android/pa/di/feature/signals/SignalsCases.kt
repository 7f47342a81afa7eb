/*
 * Implements the signals feature's cases contract for the app. Sharing availability comes straight
 * from an app config flag. share collects localized labels, text taken from the analytics body and
 * three formatted trend deltas into a TradingAnalyticsShareStrings. It hands that, the analytics
 * and the user's partner agent to ShareRepository and returns the repository's string result,
 * which may be null. formatDelta is the helper that turns each nullable delta into display text.
 */
package com.miralio.android.pa.di.feature.signals

import android.content.Context
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.model.TradingAnalyticsShareStrings
import com.miralio.android.pa.api.repository.news.ShareRepository
import com.miralio.android.pa.utils.getDirection
import com.miralio.signals.presentation.details.TradingAnalyticsUtils
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import javax.inject.Inject

class SignalsCases @Inject constructor(
    private val context: Context,
    private val appConfig: AppConfig,
    private val userConfig: UserConfig,
    private val repository: ShareRepository,
    private val tradingAnalyticsUtils: TradingAnalyticsUtils
) : com.miralio.signals.presentation.cases.SignalsCases {

    override fun isShareAvailable(): Boolean {
        return appConfig.isTradingCentralShareEnabled
    }

    override suspend fun share(
        analytics: TradingAnalytics,
        instrument: Instrument?,
        quote: Quote?
    ): String? {
        // The arguments are positional, so their order must match the TradingAnalyticsShareStrings
        // constructor exactly. A missing body section or description becomes an empty string
        // through orEmpty rather than null.
        val strings = TradingAnalyticsShareStrings(
            analytics.body?.alternativeScenario?.title.orEmpty(),
            analytics.body?.comment?.title.orEmpty(),
            context.getString(R.string.trading_analytics_details_view_label_trend),
            tradingAnalyticsUtils.getDescription(context, analytics, instrument, quote).orEmpty(),
            formatDelta(context, analytics.options.deltaIntraday),
            context.getString(R.string.trading_analytics_details_view_label_intraday),
            context.getString(R.string.trading_analytics_details_view_label_last),
            context.getString(R.string.trading_analytics_details_view_label_medium_term),
            formatDelta(context, analytics.options.deltaMT),
            analytics.body?.ourPreference?.title.orEmpty(),
            context.getString(R.string.trading_analytics_details_view_label_pivot),
            context.getString(R.string.trading_analytics_details_view_label_resistance),
            context.getString(R.string.trading_analytics_details_view_label_short_term),
            formatDelta(context, analytics.options.deltaST),
            context.getString(R.string.trading_analytics_details_view_label_support),
        )

        return repository.share(
            analytics,
            strings,
            userConfig.partnerAgent
        )
    }

    /**
     * A null delta gives an empty string and zero gives the "no changes" label. Any other value
     * gives the "previously" label, a space and getDirection(delta), so a delta of 3 becomes
     * "<previously> <direction for 3>".
     */
    private fun formatDelta(context: Context, delta: Int?): String {
        return when {
            delta == null -> ""
            delta == 0 -> context.getString(R.string.trading_analytics_details_view_label_no_changes)
            else -> {
                val prevValue = context.getString(R.string.trading_analytics_details_view_label_previously)
                "$prevValue ${getDirection(delta)}"
            }
        }
    }
}
