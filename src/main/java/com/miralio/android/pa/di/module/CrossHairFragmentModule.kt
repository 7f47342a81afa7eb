/*
 * Registers CrossHairViewModel in the ViewModel multibinding map, keyed by its class, through a
 * nested abstract Injector module that the outer internal class includes.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [
    CrossHairFragmentModule.Injector::class
])
internal class CrossHairFragmentModule {

    @Module
    abstract class Injector {

        @Binds
        @IntoMap
        @ClassKey(CrossHairViewModel::class)
        abstract fun provideViewModel(model: CrossHairViewModel): ViewModel
    }
}
