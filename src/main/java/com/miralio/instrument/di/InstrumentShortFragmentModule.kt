/*
 * Dagger module that binds InstrumentShortViewModel into the multibound ViewModel map under its
 * class key. Code that injects that map can then look the view model up by class. The binding sits
 * in a nested interface that the outer module includes.
 */
package com.miralio.instrument.di

import androidx.lifecycle.ViewModel
import com.miralio.instrument.presentation.shortinstrument.viewmodels.InstrumentShortViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [InstrumentShortFragmentModule.Injects::class]
)
class InstrumentShortFragmentModule {

    @Module
    internal interface Injects {

        @Binds
        @IntoMap
        @ClassKey(InstrumentShortViewModel::class)
        fun viewModel(viewModel: InstrumentShortViewModel): ViewModel
    }
}
