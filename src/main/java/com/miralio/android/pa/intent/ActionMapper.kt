/*
 * Turns an incoming Bundle or Uri into one of the app's Action objects, keyed by its "action"
 * string. Bundles support many action names and take their arguments from fixed extra keys. Uris
 * support a smaller set read from query parameters. Both return null for an absent or unknown
 * action, and several known actions also give null when a required argument is missing or invalid.
 */
package com.miralio.android.pa.intent

import android.net.Uri
import android.os.Bundle
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.core.model.Action

object ActionMapper {

    @Suppress("DEPRECATION")
    fun from(bundle: Bundle): Action? = bundle.getString("action")?.let {
        when (it) {
            DemoTrade.type -> DemoTrade
            LiveChat.type -> LiveChat
            "start_demo_tutorial" -> StartJalnoLio
            "login" -> SignIn
            "performance" -> Performance
            "loyalty" -> Loyalty
            "crypto_promo" -> CryptoPromo
            "settings_terminal" -> TerminalSettings
            "markets" -> DefaultTab(DefaultTab.Tab.Markets)
            "open_notification_center" -> Notifications
            "open" -> bundle.getString("url")?.let { url -> Open(url) }
            "premier" -> Premier
            "deposit" -> Deposit(bundle.getString("account"))
            "default_tab" -> {
                // An unknown or absent tab name gives a null tab, yet DefaultTab(null) is still
                // returned. For example, "Markets" matches the enum name Markets, but "markets"
                // matches nothing.
                val tab = bundle.getString("tab")?.let { name ->
                    DefaultTab.Tab.values().firstOrNull { tab -> tab.name == name }
                }
                DefaultTab(tab)
            }
            "real_deposit" -> RealDeposit
            "margin_call" -> bundle.getString("account")
                ?.let { account -> MarginCall(account) }
            "account_details" -> bundle.getString("account")
                ?.let { account -> AccountDetails(account) }
            "view_orders" -> bundle.getString("account")?.let { account -> Orders(account) }
            "kyc" -> KYC
            "advices" -> Advices
            "trading_analytics" -> {
                // getInt falls back to -1 when "id" is absent, and -1 counts as no id. So a real
                // id of -1 is rejected too.
                val id = bundle.getInt("id", -1)
                if (id != -1) TradingAnalytics(id) else null
            }
            "calendar" -> bundle.getSerializable("event")
                ?.let { event -> event as? CalendarEvent }?.let { event -> Calendar(event) }
            "news" -> bundle.getSerializable("item")?.let { event ->
                event as? NewsItem
            }?.let { event -> News(event) }
            "instrument_details" -> bundle.getString("symbol")
                ?.let { symbol -> InstrumentDetails(symbol) }
            "trade" -> Trade(
                bundle.getString("account"),
                bundle.getString("symbol") ?: bundle.getString("action_details")
            )
            "notify_me" -> {
                // An absent "id" or "date" falls back to 0; only a missing nested "bundle" yields
                // null.
                val id = bundle.getInt("id")
                val callbackDate = bundle.getLong("date")
                bundle.getBundle("bundle")?.let { notifyBundle -> Notify(id, callbackDate, notifyBundle) }
            }
            "profile" -> Profile
            "set_alert" -> {
                val symbol = bundle.getString("symbol")
                if (symbol != null) SetAlert(symbol) else null
            }
            "cymenex" -> {
                // let is inline, so return null leaves from() directly with null when either
                // string is missing.
                val account = bundle.getString("account") ?: return null
                val cymenex = bundle.getString("cymenex") ?: return null
                VellaTo(account, cymenex)
            }
            "show_close_result" -> {
                val account = bundle.getString("account") ?: return null
                val ticket = bundle.getLong("ticket")
                // getLong returns 0 for an absent ticket, so 0 counts as missing. An absent profit
                // becomes 0.0.
                if (ticket == 0L) return null
                val profit = bundle.getDouble("profit")
                ShowCloseResult(account, ticket, profit)
            }
            "performance_benefits" -> PerformanceBenefits
            SecurityType.type -> SecurityType
            else -> null
        }
    }

    /**
     * Reads only the "action" query parameter. If it is absent, the when receives null and falls
     * to the else branch.
     */
    fun from(uri: Uri): Action? = when (uri.getQueryParameter("action")) {
        "login" -> SignIn
        "performance" -> Performance
        "open-terminal" -> {
            // Both symbol and account are required here, unlike the Bundle "trade" case, which
            // passes nulls through.
            val symbol = uri.getQueryParameter("symbol")
            val account = uri.getQueryParameter("account")
            if (symbol != null && account != null) Trade(
                account,
                symbol
            ) else null
        }
        LiveChat.type -> LiveChat
        "deposit" -> uri.getQueryParameter("url")?.let { PromoDeposit(it) } ?: RealDeposit
        else -> null
    }
}
