/*
 * TradeClickedEvent subclass that passes null for both arguments, behind a protected constructor.
 */
package com.miralio.android.pa.analytics

import com.miralio.terminal.presentation.analytics.TradeClickedEvent

class WithdrawalStatusTradeClicked protected constructor() : TradeClickedEvent(null, null)
