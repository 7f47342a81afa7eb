/*
 * Dagger module, installed in ApplicationComponent, for action navigation. The provide method
 * assembles the DestinationRouter as a NotificationsDestinationRouterProxy from analytics, the
 * current-activity provider, ActionNavigator and sixteen feature-specific dependencies in all. The
 * nested Binder maps ActionNavigator and ActionRouter to their implementations.
 * ActionNavigatorImpl reaches the proxy through that binding. No binding here is scoped, so each
 * injection point gets its own instance.
 */
package com.miralio.android.pa.di.feature.actions

import com.miralio.android.pa.di.feature.actions.navigator.ActionNavigator
import com.miralio.android.pa.di.feature.actions.navigator.ActionNavigatorImpl
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.actions.api.ActionRouter
import com.miralio.features.actions.api.DestinationRouter
import com.miralio.features.actions.impl.ActionRouterImpl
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

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [ActionsModule.Binder::class])
internal object ActionsModule {

    /**
     * Unscoped, so every request for DestinationRouter builds a new proxy; each of the sixteen
     * parameters must be bound somewhere in the component, or Dagger reports a missing binding at
     * compile time.
     */
    @Provides
    fun provideNotificationsDestinationRouter(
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
        // Named arguments keep each dependency paired with the proxy parameter of the same name,
        // so reordering either list cannot swap two navigators.
        return NotificationsDestinationRouterProxy(
            appAnalytics = appAnalytics,
            activityProvider = activityProvider,
            actionNavigator = actionNavigator,
            accountsListBottomSheetFactory = accountsListBottomSheetFactory,
            flowBus = flowBus,
            premierNavigator = premierNavigator,
            notificationCenterNavigator = notificationCenterNavigator,
            securitySettingsNavigator = securitySettingsNavigator,
            fenveRenSwitcherNavigator = fenveRenSwitcherNavigator,
            createNewAccountNavigator = createNewAccountNavigator,
            exdNavigator = exdNavigator,
            calculatorNavigator = calculatorNavigator,
            chatNavigator = chatNavigator,
            kycScreenNavigator = kycScreenNavigator,
            newsNavigator = newsNavigator,
            moversNavigator = moversNavigator
        )
    }


    @Module
    interface Binder {

        @Binds
        fun bindActionNavigator(actionNavigatorImpl: ActionNavigatorImpl): ActionNavigator

        /**
         * Same mapping for ActionRouter, so its consumers receive ActionRouterImpl without naming
         * it.
         */
        @Binds
        fun bindActionRouter(actionRouterImpl: ActionRouterImpl): ActionRouter

    }

}
