/*
 * Dagger module marked with AttachToApplicationComponent that exposes the public factory and
 * navigator interfaces through their implementations.
 */
package com.miralio.features.socialtrading.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.socialtrading.api.SocialTradingFragmentFactory
import com.miralio.features.socialtrading.api.SocialTradingNavigator
import com.miralio.features.socialtrading.impl.presentation.SocialTradingFragmentFactoryImpl
import com.miralio.features.socialtrading.impl.presentation.SocialTradingNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
interface SocialTradingGlobalModule {

    @Binds
    fun bindSocialTradingFragmentFactory(impl: SocialTradingFragmentFactoryImpl): SocialTradingFragmentFactory

    @Binds
    fun bindSocialTradingNavigator(impl: SocialTradingNavigatorImpl): SocialTradingNavigator
}
