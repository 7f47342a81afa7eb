/*
 * Builds the localized text needed to share a trading analytics item and passes it, with the item
 * and the user's partner agent, to the share repository. The description comes from
 * TradingAnalyticsUtils and the three change labels from formatDelta. The section bodies come from
 * the analytics body, and the headings come from string resources. Any missing value becomes an
 * empty string, so every field sent is non-null. A null repository result is returned as an empty
 * string.
 */
package com.miralio.signals.presentation.cases

import android.content.Context
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.model.TradingAnalyticsShareStrings
import com.miralio.android.pa.api.repository.news.ShareRepository
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.features.signals.impl.R
import com.miralio.android.pa.utils.getDirection
import com.miralio.signals.presentation.details.TradingAnalyticsUtils
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import javax.inject.Inject

internal class SignalsCasesImpl @Inject constructor(
    private val context: Context,
    private val userConfig: UserConfig,
    private val repository: ShareRepository,
    private val tradingAnalyticsUtils: TradingAnalyticsUtils
) : SignalsCases {

    /**
     * Turns a change value into a label. Null gives an empty string and 0 gives the no-changes
     * label. Any other value gives the previously label, a space, then the direction text that
     * getDirection returns for that value.
     */
    private fun formatDelta(context: Context, delta: Int?): String =
        when (delta) {
            null -> ""
            0 -> context.getString(R.string.trading_analytics_details_view_label_no_changes)
            else -> "${context.getString(R.string.trading_analytics_details_view_label_previously)} ${getDirection(delta)}"
        }

    override suspend fun share(
        analytics: TradingAnalytics,
        instrument: Instrument?,
        quote: Quote?
    ): String {
        val description = tradingAnalyticsUtils.getDescription(context, analytics, instrument, quote) ?: ""
        val deltaIntraday = formatDelta(context, analytics.options.deltaIntraday)
        val deltaMT = formatDelta(context, analytics.options.deltaMT)
        val deltaST = formatDelta(context, analytics.options.deltaST)

        val alternativeScenario = analytics.body?.alternativeScenario?.title ?: ""
        val comment = analytics.body?.comment?.title ?: ""
        val overviewTrendTitle = context.getString(R.string.trading_analytics_details_view_label_trend)
        val overviewIntradayTitle = context.getString(R.string.trading_analytics_details_view_label_intraday)
        val overviewIntradayToTitle = context.getString(R.string.trading_analytics_details_view_label_last)
        val overviewMediumTitle = context.getString(R.string.trading_analytics_details_view_label_medium_term)
        val ourPreference = analytics.body?.ourPreference?.title ?: ""
        val levelsTitle = context.getString(R.string.trading_analytics_details_view_label_pivot)
        val levelsResTitle = context.getString(R.string.trading_analytics_details_view_label_resistance)
        val levelsShortTitle = context.getString(R.string.trading_analytics_details_view_label_short_term)
        val levelsSupTitle = context.getString(R.string.trading_analytics_details_view_label_support)

        // The arguments are positional and all Strings, so their order must match the
        // TradingAnalyticsShareStrings constructor. Swapping two of them would still compile but
        // would put text under the wrong heading.
        return repository.share(
            analytics,
            TradingAnalyticsShareStrings(
                alternativeScenario,
                comment,
                overviewTrendTitle,
                description,
                deltaIntraday,
                overviewIntradayTitle,
                overviewIntradayToTitle,
                overviewMediumTitle,
                deltaMT,
                ourPreference,
                levelsTitle,
                levelsResTitle,
                levelsShortTitle,
                deltaST,
                levelsSupTitle
            ),
            userConfig.partnerAgent
        ) ?: ""
    }
}
