/*
 * Adds TerminalAccountViewModel to the multibound ViewModel map under its class key. The outer
 * class only includes the abstract Injector module, which declares that single binding.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.trade.account.TerminalAccountViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [TerminalAccountFragmentModule.Injector::class])
class TerminalAccountFragmentModule {

    @Module
    abstract class Injector {

        @Binds
        @ClassKey(TerminalAccountViewModel::class)
        @IntoMap
        abstract fun provideViewModel(model: TerminalAccountViewModel): ViewModel
    }
}
