package app.core2

import account4.AccountModel
import app.feature.trading.TradingStreamSource

/**
 * Holds the account and the trading stream source of the trade-event flows. The provider sets both
 * before it launches the collectors, and each TradeEventSender reads the account keys from here.
 */
class AccountPasswordValidator {
    lateinit var account: AccountModel
    lateinit var dataSource: TradingStreamSource
}
