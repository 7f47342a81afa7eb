/*
 * Registers Android injectors for the two calculator entry points: an ActivityScope
 * CalculatorActivity built with CalculatorActivityModule, and an unscoped CalculatorDialog built
 * with CalculatorDialogModule. Each installs its own CalculatorFragment injector, so the
 * fragment's symbol comes either from the intent, with a default, or from the dialog's arguments.
 */
package com.miralio.features.calculator.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.features.calculator.impl.presentation.CalculatorActivity
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface CalculatorProfileModule {
    @[ActivityScope ContributesAndroidInjector(modules = [CalculatorActivityModule::class])]
    fun bindCalculatorActivity(): CalculatorActivity

    @ContributesAndroidInjector(modules = [CalculatorDialogModule::class])
    fun calculatorDialog(): CalculatorDialog
}
