/*
 * Configures the root performance fragment's graph: it adds the performance view model to the
 * class-keyed map, generates child injectors for the dividends, trading savings and summary
 * fragments, each with its own module, and binds the dividends repository and router interfaces.
 * The account context is not a separate object but the performance view model itself, taken from
 * the root fragment's view model store, so screens that inject PerformanceAccountContext work
 * against the instance held in that store.
 */
package com.miralio.android.pa.di.module.performance

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.performance.impl.data.repositories.DataPerformanceDividendsRepository
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository
import com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouterImpl
import com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [PerformanceFragmentModule.Injectors::class])
internal class PerformanceFragmentModule {

    @Module
    interface Injectors {

        @ClassKey(PerformanceViewModel::class)
        @IntoMap
        @Binds
        fun providePerformanceViewModel(viewModel: PerformanceViewModel): ViewModel

        @ContributesAndroidInjector(modules = [PerformanceDividendsFragmentModule::class])
        fun providePerformanceDividendsFragment(): PerformanceDividendsFragment

        @ContributesAndroidInjector(modules = [PerformanceTradingSavingsFragmentModule::class])
        fun providePerformanceTradingSavingsFragment(): PerformanceTradingSavingsFragment

        @ContributesAndroidInjector(modules = [PerformanceSummaryFragmentModule::class])
        fun providePerformanceSummaryFragment(): PerformanceSummaryFragment
    }

    /**
     * Works like a Binds method: the implementation is injected and returned unchanged as the
     * interface, with no scope on the method itself.
     */
    @Provides
    fun provideDividendsRepository(repository: DataPerformanceDividendsRepository): PerformanceDividendsRepository {
        return repository
    }

    @Provides
    fun providePerformanceRouter(router: PerformanceRouterImpl): PerformanceRouter {
        return router
    }

    /**
     * Each request repeats the store lookup, so an existing view model is returned and the factory
     * is used only on the first request.
     */
    @Provides
    fun providePerformanceAccountSelector(
        fragment: PerformanceFragment,
        factory: ViewModelFactory,
    ): PerformanceAccountContext {
        // viewModels is lazy; reading viewModel on the next line looks up PerformanceViewModel in
        // the fragment's view model store, creating it with factory only if absent, and throws
        // IllegalStateException if the fragment is not yet attached.
        val viewModel: PerformanceViewModel by fragment.viewModels { factory }
        return viewModel
    }
}
