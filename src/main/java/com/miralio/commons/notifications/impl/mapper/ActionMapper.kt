/*
 * Translates deep-link URIs and notification extras bundles into Action values, returning null
 * when the action name is unknown or a field required by that branch is missing. The Uri overload
 * reads the "action" query parameter and knows a small hyphenated vocabulary. The Bundle overload
 * first looks for a whole parcelled Action under "action", and only then treats that key as a
 * snake_case name. Required fields use `?: return null`, which leaves the entire from call with
 * null rather than building a partial action, while optional fields pass through as null.
 */
package com.miralio.commons.notifications.impl.mapper

import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.os.BundleCompat

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.commons.notifications.api.models.Action
import com.miralio.commons.notifications.impl.models.AccountDetails
import com.miralio.commons.notifications.impl.models.Accounts
import com.miralio.commons.notifications.impl.models.Advices
import com.miralio.commons.notifications.impl.models.Calendar
import com.miralio.commons.notifications.impl.models.CryptoPromo
import com.miralio.commons.notifications.impl.models.DefaultTab
import com.miralio.commons.notifications.impl.models.DemoTrade
import com.miralio.commons.notifications.impl.models.Deposit
import com.miralio.commons.notifications.impl.models.InstrumentDetails
import com.miralio.commons.notifications.impl.models.KYC
import com.miralio.commons.notifications.impl.models.LiveChat
import com.miralio.commons.notifications.impl.models.Loyalty
import com.miralio.commons.notifications.impl.models.MarginCall
import com.miralio.commons.notifications.impl.models.News
import com.miralio.commons.notifications.impl.models.Notifications
import com.miralio.commons.notifications.impl.models.Notify
import com.miralio.commons.notifications.impl.models.Open
import com.miralio.commons.notifications.impl.models.Orders
import com.miralio.commons.notifications.impl.models.Performance
import com.miralio.commons.notifications.impl.models.PerformanceBenefits
import com.miralio.commons.notifications.impl.models.Premier
import com.miralio.commons.notifications.impl.models.Profile
import com.miralio.commons.notifications.impl.models.PromoDeposit
import com.miralio.commons.notifications.impl.models.RealDeposit
import com.miralio.commons.notifications.impl.models.SecurityType
import com.miralio.commons.notifications.impl.models.SetAlert
import com.miralio.commons.notifications.impl.models.Settings
import com.miralio.commons.notifications.impl.models.ShowCloseResult
import com.miralio.commons.notifications.impl.models.SignIn
import com.miralio.commons.notifications.impl.models.StartJalnoLio
import com.miralio.commons.notifications.impl.models.VellaTo
import com.miralio.commons.notifications.impl.models.TerminalSettings
import com.miralio.commons.notifications.impl.models.Trade
import com.miralio.commons.notifications.impl.models.TradingAnalytics
import com.miralio.commons.notifications.impl.models.Withdraw
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.features.welnelia.activation.api.presentation.utils.WelneLiaActivationAction
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction

object ActionMapper {

    /**
     * Each query parameter is read on its own, so extra or unknown parameters are ignored. For
     * "deposit", a present url gives PromoDeposit(url) and its absence gives RealDeposit. For
     * "open-terminal", both account and symbol are mandatory: a URI with
     * action=open-terminal&account=5 but no symbol returns null from the whole function.
     */
    fun from(uri: Uri): Action? =
        when (uri.getQueryParameter("action")) {
            "login" ->
                SignIn
            "deposit" ->
                uri.getQueryParameter("url")?.let { PromoDeposit(url = it) } ?: RealDeposit
            "open-terminal" ->
                Trade(
                    account = uri.getQueryParameter("account") ?: return null,
                    symbol = uri.getQueryParameter("symbol") ?: return null
                )
            // when takes the first matching branch, so if any of these type constants equalled one
            // of the literals above, the literal's branch would win and this one would never be
            // reached.
            LiveChat.type ->
                LiveChat
            WelneLiaActivationAction.type ->
                WelneLiaActivationAction
            Performance.type ->
                Performance
            Profile.type ->
                Profile
            Settings.type ->
                Settings
            Withdraw.type ->
                Withdraw
            Accounts.type ->
                Accounts
            else -> null
        }

    /**
     * The suppression covers the deprecated untyped getParcelable and getSerializable calls used
     * below Android 13 (TIRAMISU); from 13 on, the class-typed variants are used instead. A
     * parcelled Action stored under "action" takes precedence. The string lookup on the same key
     * runs only when that read yields null, for example when the sender put a plain string there.
     */
    @Suppress("DEPRECATION")
    fun from(bundle: Bundle): Action? =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            BundleCompat.getParcelable(bundle, "action", Action::class.java)
        else
            bundle.getParcelable<Action>("action")) ?: when (bundle.getString("action")) {
            // In the branches below, each `?: return null` marks a mandatory extra, and sentinel
            // values also count as missing. trading_analytics treats an absent or -1 id as
            // missing. show_close_result rejects ticket 0, which is also the default when the key
            // is absent. default_tab needs a tab string equal to a DefaultTab.Tab entry name,
            // compared case-sensitively, so "markets" fails while "Markets" works. Other numeric
            // extras, such as notify_me's id and date or the close profit, silently default to 0
            // when absent.
            DemoTrade.type -> DemoTrade
            // The names here mix literals with constants from the model types. "deposit" leaves
            // account optional. "trade" accepts an action without an account and takes the symbol
            // from "symbol", falling back to "action_details", so both values may end up null.
            LiveChat.type -> LiveChat
            "start_demo_tutorial" -> StartJalnoLio
            "login" -> SignIn
            "performance" -> Performance
            "loyalty" -> Loyalty
            "crypto_promo" -> CryptoPromo
            "settings_terminal" -> TerminalSettings
            "markets" -> DefaultTab(tab = DefaultTab.Tab.Markets)
            "open_notification_center" -> Notifications
            "open" -> Open(
                url = bundle.getString("url") ?: return null
            )
            "premier" -> Premier
            "deposit" -> Deposit(
                account = bundle.getString("account")
            )
            "default_tab" -> DefaultTab(
                tab = bundle.getString("tab")
                    ?.let { tab -> DefaultTab.Tab.entries.firstOrNull { it.name == tab } }
                    ?: return null
            )
            "real_deposit" -> RealDeposit
            "margin_call" -> MarginCall(
                account = bundle.getString("account") ?: return null
            )
            "account_details" -> AccountDetails(
                account = bundle.getString("account") ?: return null
            )
            "view_orders" -> Orders(
                account = bundle.getString("account") ?: return null
            )
            "kyc" -> KYC
            "advices" -> Advices
            "trading_analytics" -> TradingAnalytics(
                id = bundle.getInt("id", -1).takeIf { it != -1 } ?: return null
            )
            "calendar" -> Calendar(
                event = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable("event", CalendarEvent::class.java)
                else
                    bundle.getSerializable("event") as? CalendarEvent)
                    ?: return null
            )
            "news" -> News(
                item = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable("item", NewsItem::class.java)
                else
                    bundle.getSerializable("item") as? NewsItem)
                    ?: return null
            )
            "instrument_details" -> InstrumentDetails(
                symbol = bundle.getString("symbol") ?: return null
            )
            "trade" -> Trade(
                account = bundle.getString("account"),
                symbol = bundle.getString("symbol") ?: bundle.getString("action_details")
            )
            "notify_me" -> Notify(
                bundle = bundle.getBundle("bundle") ?: return null,
                id = bundle.getInt("id"),
                date = bundle.getLong("date")
            )
            "profile" -> Profile
            "set_alert" -> SetAlert(
                symbol = bundle.getString("symbol") ?: return null
            )
            "cymenex" -> VellaTo(
                account = bundle.getString("account") ?: return null,
                cymenex = bundle.getString("cymenex") ?: return null
            )
            "show_close_result" -> ShowCloseResult(
                account = bundle.getString("account") ?: return null,
                ticket = bundle.getLong("ticket").takeIf { it != 0L } ?: return null,
                profit = bundle.getDouble("profit")
            )
            "performance_benefits" -> PerformanceBenefits
            // "verificator" needs four extras, with country read from the x_geo_country key. The
            // sentry-trace and baggage values are optional and pass through as null when absent.
            SecurityType.type -> SecurityType
            "verificator" -> VerificatorAction(
                operationType = bundle.getString("operation_type") ?: return null,
                operationMetadata = bundle.getString("operation_metadata") ?: return null,
                verificationUid = bundle.getString("verification_uid") ?: return null,
                country = bundle.getString("x_geo_country") ?: return null,
                sentryTrace = bundle.getString("sentry-trace"),
                baggage = bundle.getString("baggage"),
            )
            // Any name that matches no branch yields null, which callers must handle as no action.
            WelneLiaActivationAction.type -> WelneLiaActivationAction
            else -> null
        }

}
