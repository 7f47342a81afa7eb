/*
 * Adds CalculatorViewModel to the ViewModel multibinding map through the nested Injector module;
 * the outer class contributes nothing else and only includes it.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.features.calculator.impl.presentation.CalculatorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [
    CalculatorFragmentModule.Injector::class
])
class CalculatorFragmentModule {

    @Module
    abstract class Injector {

        @Binds
        @IntoMap
        @ClassKey(CalculatorViewModel::class)
        abstract fun provideViewModel(model: CalculatorViewModel): ViewModel
    }
}
