package com.miralio.features.actions.api

import com.miralio.commons.analytics.api.Origin

/**
 * Navigation interface with strictly typed destination methods.
 */
interface DestinationRouter {

    /** Opens the trade tab. */
    fun openTabTrade(origin: Origin)

    /**
     * Opens the trade screen.
     * @param details Optional details passed with the action.
     */
    fun openTrade(details: String?, origin: Origin)

    /** Opens the trending screen. */
    fun openTrending(origin: Origin)

    /** Opens the security type screen. */
    fun openSecurityType(origin: Origin)

    /** Opens the profile screen. */
    fun openProfile(origin: Origin)

    /** Opens the Premier screen. */
    fun openPremier(origin: Origin)

    /** Opens the Performance screen. */
    fun openPerformance(origin: Origin)

    /** Opens the loyalty screen. */
    fun openLoyalty(origin: Origin)

    /** Opens the Performance benefits screen. */
    fun openPerformanceBenefits(origin: Origin)

    /** Opens the Markets screen. */
    fun openMarkets(origin: Origin)

    /** Opens the Account Verification (KYC) flow. */
    fun openKyc(origin: Origin)

    /** Opens the Demo trading terminal. */
    fun openDemoTerminal(origin: Origin)

    /** Opens the Trading Calculator. */
    fun openCalculator(origin: Origin)

    /** Opens the live chat. */
    fun openChat(origin: Origin)

    /** Opens the news screen. */
    fun openNews(origin: Origin)

    /** Opens the Deposit flow. */
    fun openDeposit(origin: Origin)

    /** Opens the crypto promotion screen. */
    fun openCryptoPromo(origin: Origin)

    /** Opens the notification center. */
    fun openNotificationCenter(origin: Origin)

    /** Opens the terminal settings screen */
    fun openTerminalSettings(origin: Origin)
}
