/*
 * Adds InstrumentChartViewModel, built with its injected dependencies, to the map of ViewModel
 * bindings keyed by class.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels.InstrumentChartViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [InstrumentChartFragmentModule.Injector::class])
class InstrumentChartFragmentModule {

    @Module
    interface Injector {

        @Binds
        @IntoMap
        @ClassKey(InstrumentChartViewModel::class)
        fun provideViewModel(model: InstrumentChartViewModel): ViewModel
    }
}
