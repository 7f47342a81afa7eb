/*
 * Binds the social trading profile router and analytics to their implementations and adds
 * SocialTradingViewModel to the ViewModel map keyed by its class.
 */
package com.miralio.android.pa.di.module.socialtrading

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.feature.socialtrading.SocialTradingProfileRouterImpl
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalytics
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalyticsImpl
import com.miralio.features.socialtrading.impl.presentation.profile.viewmodels.SocialTradingViewModel
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingProfileRouter
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface SocialTradingProfileModule {

    @Binds
    fun provideSocialTradingRouter(socialTradingRouter: SocialTradingProfileRouterImpl): SocialTradingProfileRouter

    @Binds
    @IntoMap
    @ClassKey(SocialTradingViewModel::class)
    fun provideSocialTradingViewModel(model: SocialTradingViewModel): ViewModel

    /**
     * SocialTradingWebModule binds SocialTradingAnalytics too, so a component may install only one
     * of the two modules or Dagger reports a duplicate binding.
     */
    @Binds
    fun provideSocialTradingAnalytics(socialTradingAnalytics: SocialTradingAnalyticsImpl): SocialTradingAnalytics
}
