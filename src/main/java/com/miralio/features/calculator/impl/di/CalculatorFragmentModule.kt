/*
 * Adds CalculatorViewModel to the ViewModel map multibinding under its class key. This serves the
 * fragment subcomponents installed by CalculatorActivityModule and CalculatorDialogModule, and the
 * outer class only includes the binding interface.
 */
package com.miralio.features.calculator.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.calculator.impl.presentation.CalculatorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [CalculatorFragmentModule.Injector::class])
internal class CalculatorFragmentModule {
    @Module
    interface Injector {
        @Binds @IntoMap @ClassKey(CalculatorViewModel::class)
        fun provideViewModel(model: CalculatorViewModel): ViewModel
    }
}
