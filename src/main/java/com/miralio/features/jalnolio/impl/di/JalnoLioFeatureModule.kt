/*
 * Dagger module that maps the feature's interfaces to their implementations and sets up injection
 * for the close-result dialog. The feature entry point, tooltip holder and overlay are scoped
 * bindings. The other bindings carry no scope here and take whatever scope their implementation
 * class declares. The nested dialog module builds a per-dialog subcomponent that supplies the
 * ticket from the dialog's arguments, along with the dialog's view model and router.
 */
package com.miralio.features.jalnolio.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ProfileScope
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.jalnolio.api.presentation.closeresult.factories.CloseResultDialogFactory
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.jalnolio.impl.JalnoLioImpl
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfigImpl
import com.miralio.features.jalnolio.impl.domain.usecases.CreateDemoAccountUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.JalnoLioPushScheduler
import com.miralio.features.jalnolio.impl.domain.usecases.ListenOrderOpenUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.ListenRealDepositActionUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.ListenTutorialAccountSelectedUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SelectAccountsTabUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SelectTradeTabUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SubscribeToNonTradingNotificationsUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.UnsubscribeFromNonTradingNotificationsUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.impl.CreateDemoAccountUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.JalnoLioPushSchedulerImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.ListenOrderOpenUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.ListenRealDepositActionUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.ListenTutorialAccountSelectedUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.SelectAccountsTabUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.SelectTradeTabUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.SubscribeToNonTradingNotificationsUseCaseImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.UnsubscribeFromNonTradingNotificationsUseCaseImpl
import com.miralio.features.jalnolio.impl.presentation.closeresult.factories.CloseResultDialogFactoryImpl
import com.miralio.features.jalnolio.impl.presentation.closeresult.routers.CloseResultRouter
import com.miralio.features.jalnolio.impl.presentation.closeresult.routers.CloseResultRouterImpl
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
@AttachToProfileComponent
internal interface JalnoLioFeatureModule {

    /**
     * ProfileScope makes every injection within one profile component share a single JalnoLioImpl.
     */
    @Binds
    @ProfileScope
    fun bindJalnoLio(impl: JalnoLioImpl): JalnoLio

    @Binds
    @ProfileScope
    fun bindTutorialTooltipsHolder(impl: TooltipsHolderImpl): TooltipsHolder

    @Binds
    @ProfileScope
    fun bindJalnoLioOverlay(impl: JalnoLioOverlayImpl): JalnoLioOverlay

    /**
     * Unscoped here, but JalnoLioConfigImpl is itself annotated ProfileScope, so injections within
     * a profile component still share one instance.
     */
    @Binds
    fun bindJalnoLioConfig(impl: JalnoLioConfigImpl): JalnoLioConfig

    @Binds
    fun bindSelectAccountsTabUseCase(impl: SelectAccountsTabUseCaseImpl): SelectAccountsTabUseCase

    @Binds
    fun bindSelectTradeTab(impl: SelectTradeTabUseCaseImpl): SelectTradeTabUseCase

    @Binds
    fun bindTopUpDemoAccount(impl: CreateDemoAccountUseCaseImpl): CreateDemoAccountUseCase

    @Binds
    fun bindListenDemoAccountSelected(impl: ListenTutorialAccountSelectedUseCaseImpl): ListenTutorialAccountSelectedUseCase

    /**
     * Exposes the implementation behind the api-level factory, so other modules build the dialog
     * without seeing impl types.
     */
    @Binds
    fun bindNavigator(impl: CloseResultDialogFactoryImpl): CloseResultDialogFactory

    @Binds
    fun bindListenOrderOpenAction(impl: ListenOrderOpenUseCaseImpl): ListenOrderOpenUseCase

    @Binds
    fun bindSubscribeToNonTradingNotifications(impl: SubscribeToNonTradingNotificationsUseCaseImpl): SubscribeToNonTradingNotificationsUseCase

    @Binds
    fun bindUnsubscribeFromNonTradingNotifications(impl: UnsubscribeFromNonTradingNotificationsUseCaseImpl): UnsubscribeFromNonTradingNotificationsUseCase

    @Binds
    fun bindPushScheduler(impl: JalnoLioPushSchedulerImpl): JalnoLioPushScheduler

    @Binds
    fun bindListenRealDepositAction(impl: ListenRealDepositActionUseCaseImpl): ListenRealDepositActionUseCase

    /**
     * Generates a subcomponent for CloseResultDialog that installs CloseResultDialogModule. The
     * dialog's members are filled only once the dialog is injected through Android injection.
     */
    @[ContributesAndroidInjector(modules = [CloseResultDialogModule::class])]
    fun provideCloseResultDialog(): CloseResultDialog

    @Module(includes = [CloseResultDialogModule.Bindings::class])
    class CloseResultDialogModule {

        /**
         * Reads the "ticket" argument each time it is provided. requireArguments throws if the
         * dialog was created without arguments, and getLong yields 0 when the key is absent. As an
         * unqualified Long, it is what any Long request inside this subcomponent receives.
         */
        @Provides
        fun provideTicket(dialog: CloseResultDialog): Long = dialog.requireArguments().getLong("ticket")

        @Module
        interface Bindings {

            // Puts the view model into a multibound map keyed by its class, so whatever consumes
            // that map can create it by class.
            @Binds
            @IntoMap
            @ClassKey(CloseResultViewModel::class)
            fun provideCloseResultViewModel(vm: CloseResultViewModel): ViewModel

            // Scoped to the dialog's subcomponent, so the router is available only to objects
            // injected there.
            @Binds
            fun provideRouter(impl: CloseResultRouterImpl): CloseResultRouter
        }
    }
}
