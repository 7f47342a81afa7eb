/*
 * Dagger module for the calculator dialog's subcomponent: it supplies the symbol from the dialog's
 * arguments and installs the same CalculatorFragment injector used under the activity.
 */
package com.miralio.features.calculator.impl.di

import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

@Module(includes = [CalculatorDialogModule.Injector::class])
internal class CalculatorDialogModule {
    @Provides @Named("symbol")
    fun provideSymbol(fragment: CalculatorDialog): String? {
        // Unscoped and nullable: the result is null when the arguments or the "symbol" key are
        // absent, unlike the activity's binding, which has a default.
        return fragment.arguments?.getString("symbol")
    }

    @Module
    interface Injector {
        @ContributesAndroidInjector(modules = [CalculatorFragmentModule::class])
        fun calculatorFragment(): CalculatorFragment
    }
}
