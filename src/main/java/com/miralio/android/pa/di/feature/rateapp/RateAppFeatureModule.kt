/*
 * Wires the rate-app screens into Dagger. It generates Android injectors for the rating fragment
 * and the result fragment, each with its own screen module. It also maps the router, analytics and
 * open-date use case interfaces to their implementations.
 */
package com.miralio.android.pa.di.feature.rateapp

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

@Module(includes = [RateAppFeatureModule.Binder::class])
internal interface RateAppFeatureModule {

    @Module
    interface Binder {

        /**
         * Generates a subcomponent that injects RateAppFragment; bindings from RateAppScreenModule
         * exist only inside that subcomponent, not in the parent graph.
         */
        @ContributesAndroidInjector(modules = [RateAppScreenModule::class])
        fun bindRateAppFragment(): RateAppFragment

        @Binds
        fun bindRouter(impl: RateAppRouterImpl): RateAppRouter

        @Binds
        fun bindRateAppAnalytics(impl: RateAppAnalyticsImpl): RateAppAnalytics

        @Binds
        fun bindSaveCloseNowDateUseCase(impl: SaveOpenNowDateUseCaseImpl): SaveOpenNowDateUseCase

        /**
         * The result fragment follows the same pattern, and its ViewModel binding comes only from
         * RateAppResultModule.
         */
        @ContributesAndroidInjector(modules = [RateAppResultModule::class])
        fun bindRateAppResultFragment(): RateAppResultFragment
    }
}
