/*
 * Wires the performance summary screen into Dagger. It registers Android injectors for the
 * account-selection dialog and four graph fragments, and binds five view models into a ViewModel
 * map keyed by class. It also provides a PerformanceContextFlow and a Flow of
 * PerformanceSummaryData. That Flow is read from the summary fragment's own view model, so every
 * injection site observes the same summary state.
 */
package com.miralio.android.pa.di.module.performance

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceContextFlow
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.viewmodels.EquityViewModel
import com.miralio.performance.presentation.summary.graphs.equity.views.fragments.EquityFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.viewmodels.TotalOrdersViewModel
import com.miralio.performance.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.viewmodels.ProfitLossViewModel
import com.miralio.performance.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.viewmodels.TradingVolumeViewModel
import com.miralio.performance.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment
import com.miralio.features.performance.impl.presentation.summary.viewmodels.PerformanceSummaryViewModel
import com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@Module(includes = [PerformanceSummaryFragmentModule.Injectors::class])
internal class PerformanceSummaryFragmentModule {
    @Module
    abstract class Injectors {
        /**
         * The dialog's generated subcomponent also installs PerformanceDefaultSelectAccountModule,
         * so only the dialog sees those bindings.
         */
        @ContributesAndroidInjector(modules = [PerformanceDefaultSelectAccountModule::class])
        abstract fun provideSelectAccountDialog(): PerformanceSelectAccountsDialog

        /**
         * Each injector generates a child subcomponent. The fragment can therefore inject anything
         * bound here, including the summary Flow.
         */
        @ContributesAndroidInjector
        abstract fun provideTradingVolumeFragment(): TradingVolumeFragment

        @ContributesAndroidInjector
        abstract fun provideTotalOrdersFragment(): TotalOrdersFragment

        @ContributesAndroidInjector
        abstract fun provideProfitLossFragment(): ProfitLossFragment

        @ContributesAndroidInjector
        abstract fun provideEquityFragment(): EquityFragment

        /**
         * Every ClassKey must be unique across the map in the whole graph. A duplicate key fails
         * at compile time.
         */
        @Binds
        @IntoMap
        @ClassKey(PerformanceSummaryViewModel::class)
        abstract fun providePerformanceSummaryViewModel(model: PerformanceSummaryViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(TradingVolumeViewModel::class)
        abstract fun provideTradingVolumeViewModel(model: TradingVolumeViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(TotalOrdersViewModel::class)
        abstract fun provideTotalOrdersViewModel(model: TotalOrdersViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(ProfitLossViewModel::class)
        abstract fun provideProfitLossViewModel(model: ProfitLossViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(EquityViewModel::class)
        abstract fun provideEquityViewModel(model: EquityViewModel): ViewModel
    }

    /**
     * This method has no scope annotation, so Dagger builds a new instance for each request.
     */
    @Provides
    fun providePerformanceContextFlow(): PerformanceContextFlow = PerformanceContextFlow()

    @Provides
    fun providePerformanceSummaryData(
        fragment: PerformanceSummaryFragment,
        factory: ViewModelFactory,
    ): Flow<PerformanceSummaryData> {
        // The viewModels delegate is lazy and is resolved on the next line. It returns the
        // instance held in the fragment's ViewModelStore, so the fragment and this provider share
        // one view model. The fragment must already be attached, or the store access throws
        // IllegalStateException.
        val vm by fragment.viewModels<PerformanceSummaryViewModel> { factory }
        // filterNotNull drops null emissions, so collectors receive only real
        // PerformanceSummaryData values.
        return vm.performanceContextFlow
            .listener()
            .filterNotNull()
    }
}
