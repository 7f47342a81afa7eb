/*
 * Binds the calculator API interfaces to their implementations, so code that depends only on
 * CalculatorFragmentFactory and CalculatorNavigator receives CalculatorFragmentFactoryImpl and
 * CalculatorNavigatorImpl. The module is marked AttachToApplicationComponent, and its bindings add
 * no scope.
 */
package com.miralio.features.calculator.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.calculator.api.CalculatorFragmentFactory
import com.miralio.features.calculator.api.CalculatorNavigator
import com.miralio.features.calculator.impl.utils.CalculatorFragmentFactoryImpl
import com.miralio.features.calculator.impl.utils.CalculatorNavigatorImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface CalculatorGlobalModule {
    @Binds
    fun bindCalculatorFragmentFactory(impl: CalculatorFragmentFactoryImpl): CalculatorFragmentFactory

    @Binds
    fun bindCalculatorNavigator(impl: CalculatorNavigatorImpl): CalculatorNavigator
}
