/*
 * Registers CrossHairViewModel with Dagger as a ViewModel entry keyed by its class, through the
 * nested Injector module that the outer module pulls in via includes.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        CrossHairFragmentModule.Injector::class
    ]
)
internal class CrossHairFragmentModule {

    @Suppress("unused")
    @Module
    interface Injector {

        /**
         * The class key is the map key, so a second binding with the same key makes Dagger's graph
         * build fail.
         */
        @ClassKey(CrossHairViewModel::class)
        @IntoMap
        @Binds
        fun provideViewModel(model: CrossHairViewModel): ViewModel

    }

}
