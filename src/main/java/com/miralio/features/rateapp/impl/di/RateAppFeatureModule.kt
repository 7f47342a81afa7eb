/*
 * Dagger wiring used inside the rate-app flow subcomponent. It contributes one injector
 * subcomponent for each of the two fragments and binds the analytics, save-date use case and
 * router for them. The fragment subcomponents inherit these bindings and add their own view-model
 * bindings from the screen and result modules.
 */
package com.miralio.features.rateapp.impl.di

import com.miralio.features.rateapp.impl.domain.usecases.date.SaveOpenNowDateUseCase
import com.miralio.features.rateapp.impl.domain.usecases.date.SaveOpenNowDateUseCaseImpl
import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment
import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment
import com.miralio.features.rateapp.impl.presentation.utils.analytics.RateAppAnalytics
import com.miralio.features.rateapp.impl.presentation.utils.analytics.RateAppAnalyticsImpl
import com.miralio.features.rateapp.impl.presentation.utils.router.RateAppRouter
import com.miralio.features.rateapp.impl.presentation.utils.router.RateAppRouterImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        RateAppFeatureModule.Binder::class
    ]
)
internal interface RateAppFeatureModule {

    @Module
    interface Binder {

        /**
         * The rate screen's subcomponent gets RateAppScreenModule, so its view model and alert
         * factory are visible only there.
         */
        @ContributesAndroidInjector(modules = [RateAppScreenModule::class])
        fun bindRateAppFragment(): RateAppFragment

        @ContributesAndroidInjector(modules = [RateAppResultModule::class])
        fun bindRateAppResultFragment(): RateAppResultFragment

        @Binds
        fun bindRateAppAnalytics(impl: RateAppAnalyticsImpl): RateAppAnalytics

        /**
         * Dagger ignores the method name: the binding is keyed by the SaveOpenNowDateUseCase
         * return type.
         */
        @Binds
        fun bindSaveCloseNowDateUseCase(impl: SaveOpenNowDateUseCaseImpl): SaveOpenNowDateUseCase

        @Binds
        fun bindRouter(impl: RateAppRouterImpl): RateAppRouter
    }
}
