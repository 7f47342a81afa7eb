package com.miralio.terminal.presentation.analytics

import unnamed.TradingAccount

/**
 * Only the origin is fixed here; the account fields come from TradeClickedEvent.
 */
class OrderDetailsTradeClicked(accountModel: TradingAccount) : TradeClickedEvent(accountModel, "order_details")
