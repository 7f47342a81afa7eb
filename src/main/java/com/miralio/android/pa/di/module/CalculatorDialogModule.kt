/*
 * Supplies the calculator dialog's optional symbol from its arguments and installs a
 * CalculatorFragment injector that reuses CalculatorFragmentModule.
 */
package com.miralio.android.pa.di.module

import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

@Module(includes = [
    CalculatorDialogModule.Injector::class
])
class CalculatorDialogModule {

    @Provides
    @Named("symbol")
    fun provideSymbol(fragment: CalculatorDialog): String? {
        return fragment.arguments?.getString("symbol")
    }

    @Module
    abstract class Injector {

        @ContributesAndroidInjector(modules = [CalculatorFragmentModule::class])
        abstract fun calculatorFragment(): CalculatorFragment

    }
}
