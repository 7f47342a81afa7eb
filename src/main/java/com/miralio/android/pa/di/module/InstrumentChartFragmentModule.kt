/*
 * Adds InstrumentChartViewModel to the class-keyed ViewModel map. The outer class has no bindings
 * of its own; it exists only to include the abstract Injector, since @Binds methods must be
 * abstract.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [InstrumentChartFragmentModule.Injector::class])
class InstrumentChartFragmentModule {

    @Module
    abstract class Injector {

        @Binds
        @IntoMap
        @ClassKey(InstrumentChartViewModel::class)
        abstract fun provideViewModel(model: InstrumentChartViewModel): ViewModel
    }
}
