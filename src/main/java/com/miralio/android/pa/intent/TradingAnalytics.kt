/*
 * Builds the "trading_analytics" action, carrying the integer id under key "id".
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

internal class TradingAnalytics(val id: Int) : Action(
    "trading_analytics",
    Bundle().apply {
        putInt("id", id)
    }
)
