/*
 * Supplies the risk calculator screen's dependencies. Its Params are read from the injected
 * fragment, the screen-state factory interface is bound to its implementation, and
 * RiskCalculatorViewModel joins the class-keyed view-model map used by ViewModelFactory.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di

import androidx.lifecycle.ViewModel

import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.RiskCalculatorViewModel
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.RiskCalculatorScreenStateFactory
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.RiskCalculatorScreenStateFactoryImpl
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [RiskCalculatorFragmentModule.Injects::class])
internal class RiskCalculatorFragmentModule {

    /**
     * The !! throws a NullPointerException if the fragment's params are still null when this
     * binding resolves. The params must therefore be set before the fragment is injected.
     */
    @Provides
    fun provideParams(fragment: RiskCalculatorFragment): RiskCalculatorFragment.Params = fragment.params!!

    @Module
    interface Injects {

        @Binds
        @IntoMap
        @ClassKey(RiskCalculatorViewModel::class)
        fun bindViewModel(viewModel: RiskCalculatorViewModel): ViewModel

        @Binds
        fun bindFactory(impl: RiskCalculatorScreenStateFactoryImpl): RiskCalculatorScreenStateFactory
    }
}
