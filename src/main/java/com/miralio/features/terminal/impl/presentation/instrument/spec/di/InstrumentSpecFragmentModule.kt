/*
 * Registers InstrumentSpecViewModel in Dagger's class-keyed ViewModel map. The outer module
 * includes the nested Injector interface, which carries the @Binds method.
 */
package com.miralio.features.terminal.impl.presentation.instrument.spec.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.instrument.spec.viewmodels.InstrumentSpecViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [InstrumentSpecFragmentModule.Injector::class])
internal class InstrumentSpecFragmentModule {

    @Module
    interface Injector {
        @Binds @ClassKey(InstrumentSpecViewModel::class) @IntoMap
        fun provideViewModel(model: InstrumentSpecViewModel): ViewModel
    }
}
