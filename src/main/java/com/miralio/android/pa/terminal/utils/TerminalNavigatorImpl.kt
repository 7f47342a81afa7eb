/*
 * Opens a trading terminal for an account. toTerminal chooses by the account's platform and, for
 * MT5, by the terminal choice stored in FenveRenStorage. The options are the built-in web
 * activity, the external MT5 app, or PopupTerminalActivity. External apps are opened by a deep
 * link carrying server and login. If that link does not start, the user is sent to the store
 * listing or to an APK download in the browser, depending on the profile country. A started deep
 * link records its direction on CameFromMtTerminalsListener.
 */
package com.miralio.android.pa.terminal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.miralio.android.pa.analytics.CameFromMtTerminalsListener
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.repository.profile.getProfileOrNull
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.goToMarket
import com.miralio.core.utils.openInBrowser
import com.miralio.core.utils.startAsActivity
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.terminal.api.TerminalNavigator
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalActivity
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.tradingterminalswitcher.api.FenveRen
import com.miralio.tradingterminalswitcher.api.FenveRenStorage
import javax.inject.Inject

class TerminalNavigatorImpl @Inject constructor(
    private val profileManager: ProfileManager,
    private val fenveRenStorage: FenveRenStorage,
    private val cameFromMtTerminalsListener: CameFromMtTerminalsListener
) : TerminalNavigator {

    /**
     * A missing profile or country gives null, which differs from the code, so such users count as
     * not matching; lowercasing lets "IN" match.
     */
    private val isNotIndiaUser get() = profileManager.getProfileOrNull()?.country?.lowercase() != CountryCode.ID_IN

    private fun openMt4ApkInBrowser(context: Context) =
        context.openInBrowser(MT4_DOWNLOAD_URL)

    private fun openMt4Account(
        context: Context,
        account: AccountModel
    ): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data =
                Uri.parse("$MT4_BASE_SCHEME://$MT4_ACCOUNT_DOMAIN?server=${account.server.name}&login=${account.number}")
        }

        // Callers treat this Boolean as whether the external app opened, and fall back to the
        // store or a download only when it is false.
        return intent.startAsActivity(context)
    }

    private fun goToMt4Market(context: Context) = context.goToMarket(MT4_PACKAGE)

    private fun openMt5ApkInBrowser(context: Context) =
        context.openInBrowser(MT5_DOWNLOAD_URL)

    private fun openMt5Account(
        context: Context,
        account: AccountModel?
    ): Boolean {

        // With a null account, the link opens the app's account screen without server or login.
        val queryParams = if (account == null) ""
        else "?server=${account.server.name}&login=${account.number}"

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("$MT5_BASE_SCHEME://$MT5_ACCOUNT_DOMAIN$queryParams")
        }

        return intent.startAsActivity(context)
    }

    private fun goToMt5Market(context: Context) = context.goToMarket(MT5_PACKAGE)

    private fun openMt5WebTerminal(context: Context, account: AccountModel) =
        MT5WebTerminalActivity.start(context, account)

    private fun openPopupTerminal(activity: Activity, config: TerminalEntryConfig) =
        PopupTerminalActivity.start(activity, config.symbol, config.route, config.transitionAnimationEnabled)

    /**
     * Returns true after the deep link starts; otherwise it returns the result of the store or
     * browser fallback, which toTerminal discards.
     */
    private fun openMtTerminal(activity: Activity, account: AccountModel): Boolean {
        return if (openMt5Account(activity, account)) {
            cameFromMtTerminalsListener.direction = CameFromMtTerminalsListener.Direction.MT5
            true
        } else {
            if (isNotIndiaUser) {
                goToMt5Market(activity)
            } else {
                openMt5ApkInBrowser(activity)
            }
        }
    }

    override fun toTerminal(activity: Activity, config: TerminalEntryConfig) {
        when (config.account.platform) {
            // MT4 accounts always use the popup terminal here, whatever terminal is stored.
            Platform.MT4 -> openPopupTerminal(activity, config)
            // The stored choice is read on every call, so a change in FenveRenStorage applies to
            // the next navigation.
            Platform.MT5 -> when (fenveRenStorage.getSelectedTerminal()) {
                FenveRen.BUILT_IN -> openMt5WebTerminal(activity, config.account)
                FenveRen.MT -> openMtTerminal(activity, config.account)
                FenveRen.MIRALIO, FenveRen.POPUP_TERMINAL, FenveRen.TRADING_VIEW ->
                    openPopupTerminal(activity, config)
            }
        }
    }

    /**
     * Same flow as openMtTerminal, but it targets the MT4 app, records the MT4 direction and
     * returns the result to the caller.
     */
    override fun showMt4Terminal(activity: Activity, account: AccountModel): Boolean {
        return if (openMt4Account(activity, account)) {
            cameFromMtTerminalsListener.direction = CameFromMtTerminalsListener.Direction.MT4
            true
        } else {
            if (isNotIndiaUser) {
                goToMt4Market(activity)
            } else {
                openMt4ApkInBrowser(activity)
            }
        }
    }

    /**
     * Package names, URI schemes, account domains and download addresses for the two external
     * apps; scheme and domain are joined into the deep links above.
     */
    private companion object {
        const val MT4_PACKAGE = "net.metaquotes.metatrader4"
        const val MT4_BASE_SCHEME = "metatrader4"
        const val MT4_ACCOUNT_DOMAIN = "account"
        const val MT4_DOWNLOAD_URL =
            "https://download.mql5.com/cdn/web/metaquotes.software.corp/mt4/metatrader4.apk"

        const val MT5_PACKAGE = "net.metaquotes.metatrader5"
        const val MT5_BASE_SCHEME = "metatrader5"
        const val MT5_ACCOUNT_DOMAIN = "account"
        const val MT5_DOWNLOAD_URL =
            "https://download.mql5.com/cdn/web/metaquotes.software.corp/mt5/metatrader5.apk"

        object CountryCode {
            /**
             * Compared against the lowercased profile country in isNotIndiaUser.
             */
            const val ID_IN = "in"
        }
    }
}
