/*
 * Registers an Android injector for the total savings fragment. It also binds its view model into
 * the class-keyed ViewModel map, so a factory reading that map can build it.
 */
package com.miralio.android.pa.di.module.performance

import androidx.lifecycle.ViewModel

import com.miralio.performance.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface PerformanceTotalSavingsFragmentModule {
    @ContributesAndroidInjector
    fun provideTotalSavingsFragment(): BenefitTotalSavingsFragment

    /**
     * A duplicate ClassKey for BenefitTotalSavingsViewModel anywhere in the graph fails
     * compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(BenefitTotalSavingsViewModel::class)
    fun provideTotalSavingsViewModel(model: BenefitTotalSavingsViewModel): ViewModel
}
