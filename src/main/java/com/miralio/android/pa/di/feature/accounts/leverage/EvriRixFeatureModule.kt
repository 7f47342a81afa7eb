/*
 * Wires the leverage feature into the app graph. Each ContributesAndroidInjector method generates
 * a subcomponent for one fragment or bottom sheet, built from the listed screen module. The
 * bindings in Binder live in the parent, so every such subcomponent can inject the analytics,
 * router, repository and set-leverage use case. Screen modules add only what their own view model
 * needs, such as qualified account data read from the fragment.
 */
package com.miralio.android.pa.di.feature.accounts.leverage

import com.miralio.evririx.impl.data.repositories.LeverageRepositoryImpl
import com.miralio.evririx.impl.domain.interactor.SetLeverageUseCase
import com.miralio.evririx.impl.domain.interactor.SetLeverageUseCaseImpl
import com.miralio.evririx.impl.domain.repositories.LeverageRepository
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import com.miralio.evririx.impl.presentation.info.view.LeverageInfoFragment
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet
import com.miralio.evririx.impl.presentation.utils.analytics.EvriRixAnalytics
import com.miralio.evririx.impl.presentation.utils.analytics.EvriRixAnalyticsImpl
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouterImpl

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module(includes = [EvriRixFeatureModule.Binder::class])
object EvriRixFeatureModule {

    @Module
    internal interface Binder {

        /**
         * The modules listed on each injector apply only to the subcomponent generated for that
         * screen.
         */
        @ContributesAndroidInjector(modules = [EvriRixScreenModule::class])
        fun bindEvriRixFragment(): EvriRixFragment

        @ContributesAndroidInjector(modules = [EvriRixConfirmationBottomSheetModule::class])
        fun bindConfirmationBottomSheet(): EvriRixConfirmationBottomSheet

        @ContributesAndroidInjector(modules = [CustomLeverageModule::class])
        fun bindCustomLeverageFragment(): CustomLeverageFragment

        @ContributesAndroidInjector(modules = [LeverageInfoModule::class])
        fun bindLeverageInfoFragment(): LeverageInfoFragment

        /**
         * No module is listed, so this sheet can inject only bindings from the parent graph, such
         * as the shared ones below.
         */
        @ContributesAndroidInjector
        fun bindUnavailableLeverageBottomSheet(): UnavailableLeverageBottomSheet

        /**
         * These interface-to-implementation bindings are shared by all the subcomponents above,
         * and each Impl must itself be constructible by Dagger.
         */
        @Binds
        fun bindEvriRixAnalytics(evriRixAnalyticsImpl: EvriRixAnalyticsImpl): EvriRixAnalytics

        @Binds
        fun bindEvriRixRouter(evriRixRouter: EvriRixRouterImpl): EvriRixRouter

        @Binds
        fun bindLeverageRepository(leverageRepositoryImpl: LeverageRepositoryImpl): LeverageRepository

        @Binds
        fun bindLeveragesInteractor(leveragesInteractorImpl: SetLeverageUseCaseImpl): SetLeverageUseCase
    }
}
