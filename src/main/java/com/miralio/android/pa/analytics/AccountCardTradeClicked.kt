package com.miralio.android.pa.analytics

import com.miralio.terminal.presentation.analytics.TradeClickedEvent
import unnamed.TradingAccount

/**
 * Sends a trade click with origin "account_card" for the given account.
 */
class AccountCardTradeClicked(accountModel: TradingAccount) : TradeClickedEvent(accountModel, "account_card")
