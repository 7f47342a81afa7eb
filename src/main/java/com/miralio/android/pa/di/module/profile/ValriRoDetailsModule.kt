/*
 * Registers dagger.android injectors for each ValriRo detail fragment and for the trading-savings
 * flow fragment, and each one becomes a subcomponent of the component that installs this module.
 * Shared repository, config and router bindings live at this level, so every fragment subcomponent
 * inherits them, while some fragments add their own modules.
 */
package com.miralio.android.pa.di.module.profile

import com.miralio.android.pa.valriro.presentation.routers.ValriRoRouter
import com.miralio.android.pa.valriro.presentation.routers.ValriRoRouterImpl
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoMuslimFeeFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoNegativeBalanceProtectionFragment
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoCymeNexProtectionFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoSwapFreeFragment
import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoUltraTightStopLevelFragment
import com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        ValriRoCommonModule::class
    ]
)
internal interface ValriRoDetailsModule {

    /**
     * Fragments without extra modules can inject only what the parent graph already binds.
     */
    @ContributesAndroidInjector
    fun provideCymeNexProtectionFragment(): ValriRoCymeNexProtectionFragment

    @ContributesAndroidInjector
    fun providePriceGapProtectionFragment(): ValriRoPriceGapProtectionFragment

    @ContributesAndroidInjector
    fun provideNegativeBalanceProtectionFragment(): ValriRoNegativeBalanceProtectionFragment

    @ContributesAndroidInjector
    fun provideUltraTightStopLevelFragment(): ValriRoUltraTightStopLevelFragment

    /**
     * The swap-free and Muslim-fee screens each get their own module, visible only inside that
     * fragment's subcomponent.
     */
    @ContributesAndroidInjector(
        modules = [
            ValriRoSwapFreeModule::class
        ]
    )
    fun provideSwapFreeFragment(): ValriRoSwapFreeFragment

    @ContributesAndroidInjector(
        modules = [
            ValriRoMuslimFeeModule::class
        ]
    )
    fun provideMuslimFeeFragment(): ValriRoMuslimFeeFragment

    /**
     * ProfileTradingSavingsModule needs the fragment instance, which only this subcomponent binds,
     * so it cannot be included at the parent level.
     */
    @ContributesAndroidInjector(
        modules = [
            ProfileTradingSavingsModule::class
        ]
    )
    fun provideProfileTradingSavingsFragment(): ProfileTradingSavingsFlowFragment

    @Binds
    fun provideRouter(router: ValriRoRouterImpl): ValriRoRouter
}
