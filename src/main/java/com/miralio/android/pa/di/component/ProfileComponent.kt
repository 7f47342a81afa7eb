/*
 * Dagger subcomponent for one Profile, obtained from
 * ApplicationComponent.profileComponentBuilder() with that Profile bound as an instance. Bindings
 * marked @ProfileScope are created at most once per ProfileComponent instance, so dropping the
 * component drops them, and building a new one for another profile yields fresh copies. The
 * parent's singleton bindings stay shared across all profile components. The getters expose
 * per-profile objects to callers outside injection, including the activity and service injectors
 * used to inject Android classes with profile-level dependencies, and a builder for the nested
 * TerminalComponent.
 */
package com.miralio.android.pa.di.component

import android.app.Activity
import android.app.Service

import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.api.repository.notifications.NotificationRepository
import com.miralio.android.pa.di.component.generable.ProfileModuleCollectorBridge
import com.miralio.android.pa.di.module.ProfileAndroidModule
import com.miralio.android.pa.di.module.ProfileModule
import com.miralio.android.pa.domain.interactor.account.CreateWelcomeAccounts
import com.miralio.android.pa.domain.interactor.account.GetAllAccountModels
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.android.pa.terminal.di.component.TerminalComponent
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.core.di.ProfileScope
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.jalnolio.api.presentation.closeresult.factories.CloseResultDialogFactory
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.pricealert.impl.presentation.messages.PriceAlertMessagesProvider
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository
import com.miralio.features.terminal.api.domain.usecases.ListenMarginCallUseCase
import com.miralio.features.terminal.api.presentation.margincall.MarginCallNotification
import com.miralio.premier.api.PremierContext
import com.miralio.tabs.api.presentation.contexts.TabContext
import com.miralio.tabs.impl.presentation.viewmodel.context.CurrentTabContext

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@ProfileScope
@Subcomponent(
    modules = [
        AndroidSupportInjectionModule::class,
        ProfileModule::class,
        ProfileAndroidModule::class,
        ProfileModuleCollectorBridge::class
    ]
)
internal interface ProfileComponent {

    @Subcomponent.Builder
    interface Builder {

        /**
         * Makes the Profile injectable anywhere in this subgraph; build() fails if it was never
         * called.
         */
        @BindsInstance
        fun profile(profile: Profile): Builder

        fun build(): ProfileComponent
    }

    /**
     * Dispatches each Activity to the injector factory registered for its class in this graph, so
     * activities injected through it receive profile-scoped objects.
     */
    fun activityInjector(): DispatchingAndroidInjector<Activity>

    fun accountRepository(): AccountRepository

    fun createWelcomeAccounts(): CreateWelcomeAccounts

    fun getAllAccountModels(): GetAllAccountModels

    fun notificationsRepository(): NotificationRepository

    fun listenMarginCallUseCase(): ListenMarginCallUseCase

    fun configRepository(): ConfigRepository

    /**
     * Returns whatever ComponentInitializer this graph binds, letting callers run its init and
     * destroy hooks for this profile.
     */
    fun initializer(): ComponentInitializer

    fun terminal(): Terminal

    /**
     * A builder for TerminalComponent, which as a child of this component can also use all profile
     * and application bindings.
     */
    fun terminalComponentBuilder(): TerminalComponent.Builder

    /**
     * Works like activityInjector but for Service classes registered in this graph.
     */
    fun serviceInjector(): DispatchingAndroidInjector<Service>

    fun marginCallNotification(): MarginCallNotification

    fun currentTabContext(): CurrentTabContext

    fun userConfig(): UserConfig

    fun jalnoLio(): JalnoLio

    fun closeResultDialogFactory(): CloseResultDialogFactory

    fun welneLiaActivationRepository(): ActivationRepository

    fun exdRepository(): ExdRepository

    fun stateMachine(): KYCStateMachine

    fun tabContext(): TabContext

    fun premierContext(): PremierContext

    fun priceAlertMessageProvider(): PriceAlertMessagesProvider
}
