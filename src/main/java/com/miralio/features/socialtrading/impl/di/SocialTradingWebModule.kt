/*
 * Dagger module installed into the web fragment's injector, supplying its analytics, router and
 * the account selection use case.
 */
package com.miralio.features.socialtrading.impl.di

import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalytics
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalyticsImpl
import com.miralio.features.socialtrading.impl.domain.usecases.SelectAccountUseCase
import com.miralio.features.socialtrading.impl.domain.usecases.SelectAccountUseCaseImpl
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingWebRouter
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingWebRouterImpl
import dagger.Binds
import dagger.Module

@Module
interface SocialTradingWebModule {
    /**
     * Repeats the profile module's analytics binding; each subcomponent needs it, since neither
     * sees the other's bindings.
     */
    @Binds
    fun provideSocialTradingAnalytics(
        socialTradingAnalytics: SocialTradingAnalyticsImpl
    ): SocialTradingAnalytics

    @Binds
    fun provideSocialTradingWebRouter(
        socialTradingWebRouter: SocialTradingWebRouterImpl
    ): SocialTradingWebRouter

    /**
     * UserConfigProvider and RefreshDataServiceRepository must be available from this subcomponent
     * or its ancestors for this binding to build.
     */
    @Binds
    fun provideSelectAccountUseCase(
        selectAccountUseCase: SelectAccountUseCaseImpl
    ): SelectAccountUseCase
}
