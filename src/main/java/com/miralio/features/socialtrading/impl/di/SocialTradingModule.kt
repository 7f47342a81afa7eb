/*
 * Dagger module marked with AttachToProfileComponent that binds the package provider and generates
 * Android injectors for the web activity, web fragment and profile fragment.
 */
package com.miralio.features.socialtrading.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.socialtrading.api.SocialTradingAppPackageProvider
import com.miralio.features.socialtrading.impl.presentation.SocialTradingAppPackageProviderImpl
import com.miralio.features.socialtrading.impl.presentation.profile.views.SocialTradingFragment
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
interface SocialTradingModule {

    @Binds
    fun bindSocialTradingAppPackageProvider(impl: SocialTradingAppPackageProviderImpl): SocialTradingAppPackageProvider

    /**
     * This injector lists no modules, so the activity can only use bindings from the enclosing
     * component.
     */
    @ContributesAndroidInjector
    fun bindSocialTradingWebActivity(): SocialTradingWebActivity

    /**
     * Each fragment injector is its own subcomponent with its listed module, so both modules can
     * bind SocialTradingAnalytics without clashing.
     */
    @ContributesAndroidInjector(modules = [SocialTradingWebModule::class])
    fun bindSocialTradingWebFragment(): SocialTradingWebFragment

    @ContributesAndroidInjector(modules = [SocialTradingProfileModule::class])
    fun provideSocialTradingFragment(): SocialTradingFragment
}
