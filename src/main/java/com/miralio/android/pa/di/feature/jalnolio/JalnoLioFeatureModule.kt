/*
 * Wires the feature's interfaces to their implementations for Dagger and sets up injection for the
 * close result dialog. Most entries are @Binds aliases, so a request for each interface is served
 * by the named implementation's @Inject constructor, and several of those implementations live in
 * this package. Bindings marked @ProfileScope share one instance per profile-scoped component,
 * while the unscoped ones are created anew on each injection. The dialog gets its own generated
 * subcomponent, which adds the ticket from the dialog's arguments, a router and a view model map
 * entry to what the parent graph offers.
 */
package com.miralio.android.pa.di.feature.jalnolio

import androidx.lifecycle.ViewModel

import com.miralio.core.di.ProfileScope
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.jalnolio.api.presentation.closeresult.factories.CloseResultDialogFactory
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.jalnolio.impl.JalnoLioImpl
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.usecases.CreateDemoAccountUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.JalnoLioPushScheduler
import com.miralio.features.jalnolio.impl.domain.usecases.ListenOrderOpenUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.ListenRealDepositActionUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.ListenTutorialAccountSelectedUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SelectPortfolioTabUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SelectTradeTabUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SubscribeToNonTradingNotificationsUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.UnsubscribeFromNonTradingNotificationsUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.impl.JalnoLioPushSchedulerImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.ListenOrderOpenUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.ListenTutorialAccountSelectedUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.SubscribeToNonTradingNotificationsUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.UnsubscribeFromNonTradingNotificationsUseCaseImpl
import com.miralio.features.jalnolio.impl.presentation.closeresult.factories.CloseResultDialogFactoryImpl
import com.miralio.features.jalnolio.impl.presentation.closeresult.routers.CloseResultRouter
import com.miralio.features.jalnolio.impl.presentation.closeresult.viewmodels.CloseResultViewModel
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.features.jalnolio.impl.presentation.overlay.JalnoLioOverlayImpl
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolder
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolderImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface JalnoLioFeatureModule {

    /**
     * Profile scoped so every consumer within one profile component gets the same feature
     * instance.
     */
    @Binds
    @ProfileScope
    fun bindJalnoLio(impl: JalnoLioImpl): JalnoLio

    @Binds
    fun bindJalnoLioConfig(impl: JalnoLioConfigImpl): JalnoLioConfig

    /**
     * Scoped like the feature itself, so one overlay instance is shared across the profile
     * component.
     */
    @Binds
    @ProfileScope
    fun bindJalnoLioOverlay(impl: JalnoLioOverlayImpl): JalnoLioOverlay

    @Binds
    fun bindListenDemoAccountSelected(impl: ListenTutorialAccountSelectedUseCaseImpl): ListenTutorialAccountSelectedUseCase

    @Binds
    fun bindListenOrderOpenAction(impl: ListenOrderOpenUseCaseImpl): ListenOrderOpenUseCase

    @Binds
    fun bindListenRealDepositAction(impl: ListenRealDepositActionUseCaseImpl): ListenRealDepositActionUseCase

    @Binds
    fun bindNavigator(impl: CloseResultDialogFactoryImpl): CloseResultDialogFactory

    @Binds
    fun bindPushScheduler(impl: JalnoLioPushSchedulerImpl): JalnoLioPushScheduler

    @Binds
    fun bindSelectPortfolioTab(impl: SelectPortfolioTabUseCaseImpl): SelectPortfolioTabUseCase

    @Binds
    fun bindSelectTradeTab(impl: SelectTradeTabUseCaseImpl): SelectTradeTabUseCase

    @Binds
    fun bindSubscribeToNonTradingNotifications(impl: SubscribeToNonTradingNotificationsUseCaseImpl): SubscribeToNonTradingNotificationsUseCase

    @Binds
    fun bindTopUpDemoAccount(impl: CreateDemoAccountUseCaseImpl): CreateDemoAccountUseCase

    /**
     * Profile scoped so all injection sites within the profile component share one holder
     * instance.
     */
    @Binds
    @ProfileScope
    fun bindTutorialTooltipsHolder(impl: TooltipsHolderImpl): TooltipsHolder

    @Binds
    fun bindUnsubscribeFromNonTradingNotifications(impl: UnsubscribeFromNonTradingNotificationsUseCaseImpl): UnsubscribeFromNonTradingNotificationsUseCase

    /**
     * Generates a subcomponent for CloseResultDialog. The dialog must be injected through the
     * Android injector for this module's bindings, including the ticket, to reach it.
     */
    @ContributesAndroidInjector(modules = [CloseResultDialogModule::class])
    fun provideCloseResultDialog(): CloseResultDialog

    @Module(includes = [CloseResultDialogModule.Bindings::class])
    class CloseResultDialogModule {

        /**
         * requireArguments throws if the dialog was created without arguments, and a missing
         * "ticket" key yields 0. Because this binds a bare Long, every unqualified Long request in
         * the dialog subcomponent receives this value.
         */
        @Provides
        fun provideTicket(dialog: CloseResultDialog): Long =
            dialog.requireArguments().getLong("ticket")

        @Module
        interface Bindings {

            @Binds
            fun provideRouter(impl: CloseResultRouterImpl): CloseResultRouter

            // Adds the view model to a multibound map of ViewModel keyed by CloseResultViewModel's
            // class, so a lookup by that class returns it.
            @Binds
            @IntoMap
            @ClassKey(CloseResultViewModel::class)
            fun provideCloseResultViewModel(model: CloseResultViewModel): ViewModel
        }
    }
}
