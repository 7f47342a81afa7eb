/*
 * Makes Dagger-Android generate an injector subcomponent for ProfileTradingSavingsFlowFragment.
 */
package com.miralio.android.pa.di.module.profile

import com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ProfilePerformanceTradingSavingsModule {

    /**
     * ProfileTradingSavingsFragmentModule is installed only in that generated subcomponent, so its
     * bindings, the fragment included, exist per injection.
     */
    @ContributesAndroidInjector(
        modules = [
            ProfileTradingSavingsFragmentModule::class
        ]
    )
    fun provideProfilePerformanceTradingSavings(): ProfileTradingSavingsFlowFragment
}
