/*
 * Wires the leverage flow: it exposes the flow fragment's Options to everything below it and
 * declares one Android injector per screen, each with its own screen module where one exists.
 * Because these injectors are declared inside the flow fragment's module, each screen's
 * subcomponent is a child of the flow's and can resolve the Options, router, analytics, use case
 * and repository bound here, while the screen modules add what only that screen needs.
 */
package com.miralio.evririx.impl.di

import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.evririx.impl.data.repositories.LeverageRepositoryImpl
import com.miralio.evririx.impl.domain.interactor.SetLeverageUseCase
import com.miralio.evririx.impl.domain.interactor.SetLeverageUseCaseImpl
import com.miralio.evririx.impl.domain.repositories.LeverageRepository
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment
import com.miralio.evririx.impl.presentation.info.view.LeverageInfoFragment
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet
import com.miralio.evririx.impl.presentation.utils.analytics.EvriRixAnalytics
import com.miralio.evririx.impl.presentation.utils.analytics.EvriRixAnalyticsImpl
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(includes = [EvriRixFeatureModule.Binder::class])
internal object EvriRixFeatureModule {

    /**
     * Options come from the flow fragment, so every screen injected under one flow fragment sees
     * the same purpose, Picking or Changing.
     */
    @Provides
    fun provideOptions(fragment: EvriRixFlowFragment): EvriRixFragmentFactory.Options {
        return fragment.options
    }

    @Module
    internal interface Binder {
        @ContributesAndroidInjector(modules = [EvriRixScreenModule::class])
        fun bindEvriRixFragment(): EvriRixFragment

        @ContributesAndroidInjector(modules = [EvriRixConfirmationBottomSheetModule::class])
        fun bindConfirmationBottomSheet(): EvriRixConfirmationBottomSheet

        @ContributesAndroidInjector(modules = [CustomLeverageModule::class])
        fun bindCustomLeverageFragment(): CustomLeverageFragment

        /**
         * The unavailable and info screens get no extra module and rely only on bindings from this
         * module and its parents.
         */
        @ContributesAndroidInjector
        fun bindUnavailableLeverageBottomSheet(): UnavailableLeverageBottomSheet

        @ContributesAndroidInjector
        fun bindLeverageInfoFragment(): LeverageInfoFragment

        @Binds
        fun bindEvriRixRouter(evriRixRouter: EvriRixRouterImpl): EvriRixRouter

        @Binds
        fun bindEvriRixAnalytics(
            evriRixAnalyticsImpl: EvriRixAnalyticsImpl
        ): EvriRixAnalytics

        @Binds
        fun bindLeveragesInteractor(leveragesInteractorImpl: SetLeverageUseCaseImpl): SetLeverageUseCase

        /**
         * LeverageRepository resolves to LeverageRepositoryImpl, which awaits AccountRepository
         * calls.
         */
        @Binds
        fun bindLeverageRepository(impl: LeverageRepositoryImpl): LeverageRepository
    }
}
