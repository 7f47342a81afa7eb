/*
 * Maps a raw action string to one call on the injected DestinationRouter, passing the origin
 * through unchanged. The class holds no state of its own, so each openAction call stands alone.
 */
package com.miralio.features.actions.impl

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.actions.api.ActionRouter
import com.miralio.features.actions.api.DestinationRouter

import javax.inject.Inject

class ActionRouterImpl @Inject constructor(
    private val destinationRouter: DestinationRouter,
) : ActionRouter {

    override fun openAction(
        action: String,
        details: String?,
        origin: Origin,
    ) {
        // Matching is exact and case-sensitive: "Trade" or an empty string matches no branch and
        // falls through silently, so nothing opens and no error is raised. Only "trade" passes
        // details on; every other branch ignores details, even when it is non-null.
        when (action) {
            "performance" -> destinationRouter.openPerformance(origin)
            "calculator" -> destinationRouter.openCalculator(origin)
            "demo_trade" -> destinationRouter.openDemoTerminal(origin)
            "settings_terminal" -> destinationRouter.openTerminalSettings(origin)
            "security_type" -> destinationRouter.openSecurityType(origin)
            "premier" -> destinationRouter.openPremier(origin)
            "profile" -> destinationRouter.openProfile(origin)
            "kyc" -> destinationRouter.openKyc(origin)
            "news" -> destinationRouter.openNews(origin)
            "trade" -> destinationRouter.openTrade(details, origin)
            "loyalty" -> destinationRouter.openLoyalty(origin)
            "markets" -> destinationRouter.openMarkets(origin)
            "performance_benefits" -> destinationRouter.openPerformanceBenefits(origin)
            "live_chat" -> destinationRouter.openChat(origin)
            "crypto_promo" -> destinationRouter.openCryptoPromo(origin)
            "trending" -> destinationRouter.openTrending(origin)
            "open_notification_center" -> destinationRouter.openNotificationCenter(origin)
            "deposit" -> destinationRouter.openDeposit(origin)
            "tab_trade" -> destinationRouter.openTabTrade(origin)
        }
    }

}
