/*
 * Dagger module installed into the social trading fragment's injector, binding its analytics,
 * router and view model.
 */
package com.miralio.features.socialtrading.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalytics
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalyticsImpl
import com.miralio.features.socialtrading.impl.presentation.profile.viewmodels.SocialTradingViewModel
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingProfileRouter
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingProfileRouterImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface SocialTradingProfileModule {

    /**
     * Each request here gets a new SocialTradingAnalyticsImpl, since that class carries no scope
     * annotation.
     */
    @Binds
    fun provideSocialTradingAnalytics(
        socialTradingAnalytics: SocialTradingAnalyticsImpl
    ): SocialTradingAnalytics

    @Binds
    fun provideSocialTradingRouter(
        socialTradingRouter: SocialTradingProfileRouterImpl
    ): SocialTradingProfileRouter

    /**
     * Adds the view model to a Map<Class<*>, ViewModel> multibinding, so code injecting that map
     * can fetch it by SocialTradingViewModel::class.
     */
    @Binds
    @IntoMap
    @ClassKey(SocialTradingViewModel::class)
    fun provideSocialTradingViewModel(model: SocialTradingViewModel): ViewModel
}
