/*
 * Registers three benefit screens (swap-free, negative balance protection and CymeNex protection),
 * each as a view model added to the class-keyed view model map plus a generated injector for its
 * fragment. The swap-free repository interface is also bound to its implementation. Each generated
 * fragment subcomponent is a child of whichever component installs this module, so those fragments
 * can inject the repository and the view model map from it.
 */
package com.miralio.android.pa.di.module.performance

import androidx.lifecycle.ViewModel
import com.miralio.features.performance.impl.data.repositories.PerformanceSwapFreeRepositoryImpl
import com.miralio.features.performance.impl.domain.repositories.PerformanceSwapFreeRepository
import com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels.NegativeBalanceProtectionBenefitViewModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels.CymeNexProtectionBenefitViewModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels.SwapFreeBenefitViewModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.CymeNexProtectionBenefitFragment
import com.miralio.performance.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface PerformanceBenefitFragmentModule {

    @Binds
    fun provideSwapFreeRepository(repository: PerformanceSwapFreeRepositoryImpl): PerformanceSwapFreeRepository

    /**
     * IntoMap with ClassKey lets a view model factory look this view model up by its class; a
     * second entry with the same key in one component fails as a duplicate key.
     */
    @Binds
    @ClassKey(SwapFreeBenefitViewModel::class)
    @IntoMap
    fun provideSwapFreeViewModel(viewModel: SwapFreeBenefitViewModel): ViewModel

    /**
     * Generates a subcomponent and injector factory for the fragment; its fields are filled only
     * when the fragment asks its injector to inject it.
     */
    @ContributesAndroidInjector
    fun provideSwapFreeFragment(): SwapFreeBenefitFragment


    @Binds
    @ClassKey(NegativeBalanceProtectionBenefitViewModel::class)
    @IntoMap
    fun provideNegativeBalanceProtectionViewModel(viewModel: NegativeBalanceProtectionBenefitViewModel): ViewModel

    @ContributesAndroidInjector
    fun provideNegativeBalanceProtectionFragment(): NegativeBalanceProtectionBenefitFragment


    @Binds
    @ClassKey(CymeNexProtectionBenefitViewModel::class)
    @IntoMap
    fun provideCymeNexProtectionViewModel(viewModel: CymeNexProtectionBenefitViewModel): ViewModel

    @ContributesAndroidInjector
    fun provideCymeNexProtectionFragment(): CymeNexProtectionBenefitFragment
}
