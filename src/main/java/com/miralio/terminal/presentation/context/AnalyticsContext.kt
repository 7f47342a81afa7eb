/*
 * A ValueContext typed to TradingAnalytics that declares no members of its own.
 */
package com.miralio.terminal.presentation.context

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.utils.ValueContext

internal class AnalyticsContext : ValueContext<TradingAnalytics>()
