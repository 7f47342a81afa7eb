/*
 * Dagger wiring for the trading savings fragment: it binds the benefit interfaces to their
 * implementations, adds the trading savings view model to a map keyed by its class, and gives the
 * select-accounts dialog its own injector. The benefit context is read from the fragment's view
 * model, so context and view model are the same state.
 */
package com.miralio.android.pa.di.module.performance

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.performance.impl.analytics.benefits.BenefitAnalytics
import com.miralio.features.performance.impl.analytics.benefits.PerformanceBenefitAnalytics
import com.miralio.features.performance.impl.data.repositories.DataBenefitsRepository
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.PerformanceBenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.viewmodels.PerformanceTradingSavingsViewModel
import com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Pulls in the nested bindings and the shared benefit fragment module, so one install brings in
 * both.
 */
@Module(includes = [PerformanceTradingSavingsFragmentModule.Injectors::class, PerformanceBenefitFragmentModule::class])
internal class PerformanceTradingSavingsFragmentModule {

    @Module
    internal abstract class Injectors {

        @Binds
        abstract fun bindCurrentSelectedAccountProvider(
                currentSelectedAccountProviderImpl: CurrentSelectedAccountProviderImpl
        ): CurrentSelectedAccountProvider

        @Binds
        abstract fun provideBenefitAnalytics(
                analytics: PerformanceBenefitAnalytics
        ): BenefitAnalytics

        @Binds
        abstract fun provideBenefitRouter(
                router: PerformanceBenefitRouter
        ): BenefitRouter

        /**
         * Multibinding: the view model lands in a ViewModel map under its class key rather than as
         * a plain binding.
         */
        @Binds
        @IntoMap
        @ClassKey(PerformanceTradingSavingsViewModel::class)
        abstract fun providePerformanceTradingSavingsViewModel(
                model: PerformanceTradingSavingsViewModel
        ): ViewModel

        @Binds
        abstract fun provideRepository(repository: DataBenefitsRepository): BenefitsRepository

        /**
         * Generates a subcomponent for the dialog that installs
         * PerformanceDefaultSelectAccountModule on top of these bindings.
         */
        @ContributesAndroidInjector(modules = [PerformanceDefaultSelectAccountModule::class])
        abstract fun provideSelectAccountDialog(): PerformanceSelectAccountsDialog
    }

    /**
     * The fragment must already be attached to its FragmentManager, since viewModels reads its
     * ViewModelStore and throws otherwise.
     */
    @Provides
    fun providePerformanceTradingSavingsContext(
            fragment: PerformanceTradingSavingsFragment,
            factory: ViewModelFactory,
    ): BenefitsContext {
        // The context comes from the fragment-scoped view model built with the injected factory
        val viewModel: PerformanceTradingSavingsViewModel by fragment.viewModels<PerformanceTradingSavingsViewModel> { factory }
        // Reading context forces the lazy delegate, so the view model is created or reused here.
        return viewModel.context
    }
}
