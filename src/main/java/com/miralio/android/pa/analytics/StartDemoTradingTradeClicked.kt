/*
 * Subclasses TradeClickedEvent through a protected constructor that passes null twice.
 */
package com.miralio.android.pa.analytics

import com.miralio.terminal.presentation.analytics.TradeClickedEvent

class StartDemoTradingTradeClicked protected constructor() : TradeClickedEvent(null, null)
