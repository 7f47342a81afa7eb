/*
 * Supplies the web side of social trading with implementations of its application id provider, URL
 * provider, account selection use case, router and analytics, each bound by type. These @Binds
 * declare no scope, so any scope comes from the implementation classes themselves.
 */
package com.miralio.android.pa.di.module.socialtrading

import com.miralio.android.pa.di.feature.socialtrading.ApplicationIdProviderImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.select.SelectAccountUseCaseImpl
import com.miralio.android.pa.di.feature.socialtrading.SocialTradingUrlsProviderImpl
import com.miralio.android.pa.di.feature.socialtrading.SocialTradingWebRouterImpl
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalytics
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalyticsImpl
import com.miralio.features.socialtrading.impl.data.providers.ApplicationIdProvider
import com.miralio.features.socialtrading.impl.data.providers.SocialTradingUrlsProvider
import com.miralio.features.socialtrading.impl.domain.usecases.SelectAccountUseCase
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingWebRouter
import dagger.Binds
import dagger.Module

@Module
internal interface SocialTradingWebModule {
    @Binds
    fun provideApplicationIdProvider(applicationIdProvider: ApplicationIdProviderImpl): ApplicationIdProvider

    @Binds
    fun provideSocialTradingUrlsProvider(socialTradingUrlsProvider: SocialTradingUrlsProviderImpl): SocialTradingUrlsProvider

    @Binds
    fun provideSelectAccountUseCase(selectAccountUseCase: SelectAccountUseCaseImpl): SelectAccountUseCase

    @Binds
    fun provideSocialTradingWebRouter(socialTradingWebRouter: SocialTradingWebRouterImpl): SocialTradingWebRouter

    /**
     * This repeats the binding in SocialTradingProfileModule, so installing both modules in one
     * component is a duplicate binding error.
     */
    @Binds
    fun provideSocialTradingAnalytics(socialTradingAnalytics: SocialTradingAnalyticsImpl): SocialTradingAnalytics

}
