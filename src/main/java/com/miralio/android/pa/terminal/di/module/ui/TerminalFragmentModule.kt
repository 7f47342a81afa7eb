/*
 * Wires the Dagger graph for the terminal screen. It generates injectors for the crosshair, chart
 * and layers child fragments and registers two view models in the class-keyed ViewModel map. It
 * also shares one PeriodContext and one AnalyticsContext per fragment scope. Both come from a
 * ContextsViewModel held in the TerminalFragment's ViewModelStore, so they survive configuration
 * changes instead of being rebuilt with the component.
 */
package com.miralio.android.pa.terminal.di.module.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.di.FragmentScope
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.terminal.presentation.chart.ChartFragment
import com.miralio.terminal.presentation.crosshair.CrossHairFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.di.CrossHairFragmentModule
import com.miralio.features.terminal.impl.presentation.chart.layers.list.viewmodels.LayersViewModel
import com.miralio.terminal.presentation.chart.layers.LayersFragment
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.TerminalViewModel
import com.miralio.terminal.presentation.trade.TerminalFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [TerminalFragmentModule.Injector::class])
internal class TerminalFragmentModule {

    @Module
    abstract class Injector {
        /**
         * Only the crosshair fragment's subcomponent includes CrossHairFragmentModule; the chart
         * and layers fragments get no extra bindings.
         */
        @ContributesAndroidInjector(
            modules = [CrossHairFragmentModule::class]
        )
        abstract fun crossHairFragment(): CrossHairFragment

        @ContributesAndroidInjector
        abstract fun chartFragment(): ChartFragment

        @ContributesAndroidInjector
        abstract fun provideIndicatorsFragment(): LayersFragment

        @Binds
        @IntoMap
        @ClassKey(TerminalViewModel::class)
        abstract fun provideModalOrderViewModel(model: TerminalViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(LayersViewModel::class)
        abstract fun provideIndicatorsViewModel(model: LayersViewModel): ViewModel
    }

    class ContextsViewModel : ViewModel() {
        val periodContext = PeriodContext()
        val analyticsContext = AnalyticsContext()
    }

    /**
     * Builds a new ContextsViewModel on every call. Reuse comes from the ViewModelStore in the
     * provider below, which calls its factory only when the store holds no instance yet.
     */
    @Provides
    @IntoMap
    @ClassKey(ContextsViewModel::class)
    fun provideContextsViewModel(): ViewModel {
        return ContextsViewModel()
    }

    /**
     * Reading value creates or fetches the instance at once, so this binding must be resolved
     * while the fragment is attached. It is unscoped, but the store hands back the same instance
     * each time.
     */
    @Provides
    fun provideContextsViewModelFromFragment(
        fragment: TerminalFragment,
        factory: ViewModelFactory
    ): ContextsViewModel {
        return fragment.viewModels<ContextsViewModel> { factory }.value
    }

    /**
     * Scoped so every injection within one fragment component gets the same context object that
     * the store-held view model owns.
     */
    @FragmentScope
    @Provides
    fun providePeriodContext(viewModel: ContextsViewModel): PeriodContext {
        return viewModel.periodContext
    }

    @FragmentScope
    @Provides
    fun provideAnalyticsContext(viewModel: ContextsViewModel): AnalyticsContext {
        return viewModel.analyticsContext
    }
}
