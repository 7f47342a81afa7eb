/*
 * Trade-click event created only through its protected constructor, which passes null for both
 * TradeClickedEvent arguments.
 */
package com.miralio.android.pa.analytics

import com.miralio.terminal.presentation.analytics.TradeClickedEvent

class AccountDetailsTradeClicked protected constructor() : TradeClickedEvent(null, null)
