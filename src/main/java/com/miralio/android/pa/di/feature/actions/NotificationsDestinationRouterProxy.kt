/*
 * Implements DestinationRouter by forwarding each navigation call to a
 * NotificationsDestinationRouter, which it creates only when one of those calls first needs it.
 * The constructor keeps the navigators, analytics and providers it is given and passes them on. At
 * that first use, the profile-scoped objects are read from TraderApp.profileComponent. Every later
 * call reuses the same instance, so the proxy can be built before a profile component exists, as
 * long as no navigation happens before then.
 */
package com.miralio.android.pa.di.feature.actions

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.di.feature.actions.navigator.ActionNavigator
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.actions.api.DestinationRouter
import com.miralio.features.calculator.api.CalculatorNavigator
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.movers.api.MoversNavigator
import com.miralio.features.news.api.NewsNavigator
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator
import com.miralio.notificationcenter.api.NotificationCenterNavigator
import com.miralio.premier.api.PremierNavigator
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator

class NotificationsDestinationRouterProxy(
    appAnalytics: AppAnalytics,
    activityProvider: CurrentActivityProvider,
    actionNavigator: ActionNavigator,
    accountsListBottomSheetFactory: AccountsListBottomSheetFactory,
    flowBus: AccountsListFlowBus,
    premierNavigator: PremierNavigator,
    notificationCenterNavigator: NotificationCenterNavigator,
    securitySettingsNavigator: SecuritySettingsNavigator,
    fenveRenSwitcherNavigator: FenveRenSwitcherNavigator,
    createNewAccountNavigator: CreateNewAccountNavigator,
    exdNavigator: ExdNavigator,
    calculatorNavigator: CalculatorNavigator,
    chatNavigator: ChatNavigator,
    kycScreenNavigator: KycScreenNavigator,
    newsNavigator: NewsNavigator,
    moversNavigator: MoversNavigator
): DestinationRouter {

    // The real router needs the profile component, so it is built on first use
    private val lazyRouter = lazy {
        // Each argument reads TraderApp.profileComponent again through !!, so a null component
        // throws NullPointerException here. Because the initializer threw, the lazy stays
        // uninitialized and the next navigation call tries to build the router again. The results
        // of getAllAccountModels() and the other profile getters are taken once, when the router
        // is built, and are not fetched again on later calls.
        NotificationsDestinationRouter(
            TraderApp.profileComponent!!.tabContext(),
            TraderApp.profileComponent!!.stateMachine(),
            TraderApp.profileComponent!!.terminal(),
            TraderApp.profileComponent!!.premierContext(),
            TraderApp.profileComponent!!.exdRepository(),
            appAnalytics,
            TraderApp.profileComponent!!.accountRepository(),
            activityProvider,
            TraderApp.profileComponent!!.getAllAccountModels(),
            actionNavigator,
            accountsListBottomSheetFactory,
            flowBus,
            premierNavigator,
            notificationCenterNavigator,
            securitySettingsNavigator,
            fenveRenSwitcherNavigator,
            createNewAccountNavigator,
            exdNavigator,
            calculatorNavigator,
            chatNavigator,
            kycScreenNavigator,
            newsNavigator,
            moversNavigator
        )
    }

    /**
     * Each access goes through the lazy, whose default mode is synchronized, so concurrent first
     * calls still build only one router.
     */
    private val router get() = lazyRouter.value

    /**
     * Like every override below, this takes no action of its own: it passes origin unchanged and
     * the first call of any of them triggers construction.
     */
    override fun openCalculator(origin: Origin) {
        router.openCalculator(origin)
    }

    override fun openChat(origin: Origin) {
        router.openChat(origin)
    }

    override fun openCryptoPromo(origin: Origin) {
        router.openCryptoPromo(origin)
    }

    override fun openDemoTerminal(origin: Origin) {
        router.openDemoTerminal(origin)
    }

    override fun openDeposit(origin: Origin) {
        router.openDeposit(origin)
    }

    override fun openKyc(origin: Origin) {
        router.openKyc(origin)
    }

    override fun openLoyalty(origin: Origin) {
        router.openLoyalty(origin)
    }

    override fun openMarkets(origin: Origin) {
        router.openMarkets(origin)
    }

    override fun openNews(origin: Origin) {
        router.openNews(origin)
    }

    override fun openNotificationCenter(origin: Origin) {
        router.openNotificationCenter(origin)
    }

    override fun openPerformance(origin: Origin) {
        router.openPerformance(origin)
    }

    override fun openPerformanceBenefits(origin: Origin) {
        router.openPerformanceBenefits(origin)
    }

    override fun openPremier(origin: Origin) {
        router.openPremier(origin)
    }

    override fun openProfile(origin: Origin) {
        router.openProfile(origin)
    }

    override fun openSecurityType(origin: Origin) {
        router.openSecurityType(origin)
    }

    override fun openTabTrade(origin: Origin) {
        router.openTabTrade(origin)
    }

    override fun openTerminalSettings(origin: Origin) {
        router.openTerminalSettings(origin)
    }

    /**
     * details is nullable and is forwarded as-is, null included, so how a missing value is handled
     * rests with the wrapped router.
     */
    override fun openTrade(details: String?, origin: Origin) {
        router.openTrade(details, origin)
    }

    /**
     * The last forwarding method; a DestinationRouter method added later needs a matching override
     * here to reach the wrapped router.
     */
    override fun openTrending(origin: Origin) {
        router.openTrending(origin)
    }
}
