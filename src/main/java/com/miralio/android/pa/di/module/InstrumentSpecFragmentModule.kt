/*
 * Only contributes InstrumentSpecViewModel to the view-model map. The @Binds method must be
 * abstract, so it sits in the nested abstract Injector, which the concrete outer module pulls in
 * through includes.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel

import com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [InstrumentSpecFragmentModule.Injector::class])
class InstrumentSpecFragmentModule {

    @Module
    abstract class Injector {
        @Binds
        @IntoMap
        @ClassKey(InstrumentSpecViewModel::class)
        abstract fun provideViewModel(model: InstrumentSpecViewModel): ViewModel
    }
}
