/*
 * Dagger module for the calculator activity's subcomponent: it reads the layout mode and symbol
 * from the launching intent and installs a fragment injector that can see both.
 */
package com.miralio.features.calculator.impl.di

import com.miralio.core.di.ActivityScope
import com.miralio.features.calculator.impl.presentation.CalculatorActivity
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.terminal.api.domain.model.LayoutMode
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

@Module(includes = [CalculatorActivityModule.Injector::class])
internal class CalculatorActivityModule {
    @[Provides ActivityScope]
    fun provideMode(activity: CalculatorActivity): LayoutMode {
        // The intent must carry a LayoutMode under "mode"; a missing extra fails the cast, and
        // injection fails with it.
        return activity.intent.getSerializableExtra("mode") as LayoutMode
    }

    @[Provides ActivityScope Named("symbol")]
    fun provideSymbol(activity: CalculatorActivity): String {
        // Falls back to "EURUSD" when no symbol extra is given, so this binding is never null.
        return activity.intent.getStringExtra("symbol") ?: "EURUSD"
    }

    @Module
    interface Injector {
        @ContributesAndroidInjector(modules = [CalculatorFragmentModule::class])
        fun calculatorFragment(): CalculatorFragment
    }
}
