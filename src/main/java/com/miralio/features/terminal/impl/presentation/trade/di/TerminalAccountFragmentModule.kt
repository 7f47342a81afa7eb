/*
 * Dagger module whose nested Injector adds TerminalAccountViewModel to the multibound map of
 * ViewModels, keyed by its class. The outer class only includes Injector.
 */
package com.miralio.features.terminal.impl.presentation.trade.di

import androidx.lifecycle.ViewModel

import com.miralio.terminal.presentation.trade.account.TerminalAccountViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        TerminalAccountFragmentModule.Injector::class
    ]
)
class TerminalAccountFragmentModule {

    @Module
    interface Injector {

        @Binds
        @IntoMap
        @ClassKey(TerminalAccountViewModel::class)
        fun provideViewModel(model: TerminalAccountViewModel): ViewModel
    }
}
