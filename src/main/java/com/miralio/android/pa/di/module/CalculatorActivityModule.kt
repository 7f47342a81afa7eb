/*
 * Supplies the calculator activity's symbol and layout mode from its launch intent, scoped to the
 * activity, and installs an injector for CalculatorFragment that uses CalculatorFragmentModule.
 */
package com.miralio.android.pa.di.module

import com.miralio.features.calculator.impl.presentation.CalculatorActivity
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.core.di.ActivityScope
import com.miralio.features.terminal.api.domain.model.LayoutMode
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

@Module(includes = [
    CalculatorActivityModule.Injector::class
])
class CalculatorActivityModule {

    @Provides
    @Named("symbol")
    @ActivityScope
    fun provideSymbol(activity: CalculatorActivity): String {
        return activity.intent.getStringExtra("symbol") ?: "EURUSD"
    }

    @Provides
    @ActivityScope
    fun provideMode(activity: CalculatorActivity): LayoutMode {
        // The cast throws if the mode extra is absent or is not a LayoutMode, so any intent that
        // starts this activity has to carry one.
        return activity.intent.getSerializableExtra("mode") as LayoutMode
    }


    @Module
    abstract class Injector {

        @ContributesAndroidInjector(modules = [CalculatorFragmentModule::class])
        abstract fun calculatorFragment(): CalculatorFragment
    }
}
