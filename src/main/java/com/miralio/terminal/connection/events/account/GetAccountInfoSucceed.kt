/*
 * Trading event marking a successful account info fetch for an account.
 */
package com.miralio.terminal.connection.events.account

import com.miralio.terminal.connection.events.TradingEvent

class GetAccountInfoSucceed(accountNumber: String) : TradingEvent(accountNumber, "success get account info")
