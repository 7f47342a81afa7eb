/*
 * Logs an account update event with the formatted balance, the leverage and the trade flag. The
 * first call for a given flag is skipped and only marks the flag as seen.
 */
package app.trading6

import app.analytics10.EventCategory
import app.analytics10.EventLevel
import com.miralio.jalnetra.core.api.logTradingEvent
import app.instrument.Account2
import app.theme5.Formatters
import kotlin.jvm.internal.Ref
import paymentmodel.PaymentRequestData

internal suspend fun logAccountInfo(accountInfo: Account2, seenFirst: Ref.BooleanRef, tradeEnabled: Boolean) {
    // Callers must pass the same ref on every call. A fresh ref on each call would mean nothing is
    // ever logged.
    if (seenFirst.element) {
        val accountNumber = accountInfo.number
        val balance = Formatters.formatNumber(accountInfo.balance)
        val leverage = accountInfo.leverage
        val message = "upd account info balance $balance leverage $leverage trade_enabled  $tradeEnabled"
        // The event is keyed by the account number, with the Trade category and Informational
        // level.
        logTradingEvent(PaymentRequestData("upd_account_info", EventCategory.Trade, EventLevel.Informational, accountNumber, message))
    } else {
        // The first emission is only recorded, not logged.
        seenFirst.element = true
    }
}
