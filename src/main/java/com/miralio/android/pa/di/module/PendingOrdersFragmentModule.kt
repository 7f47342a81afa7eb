/*
 * Adds PendingOrdersViewModel to the multibound ViewModel map under its own class key. The outer
 * class holds no bindings itself; it only pulls in the abstract Injector module.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.pending.PendingOrdersViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [PendingOrdersFragmentModule.Injector::class])
class PendingOrdersFragmentModule {

    @Module
    abstract class Injector {

        @Binds
        @ClassKey(PendingOrdersViewModel::class)
        @IntoMap
        abstract fun providePendingOrdersViewModel(model: PendingOrdersViewModel): ViewModel
    }
}
