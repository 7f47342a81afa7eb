/*
 * Adds ClosedOrdersViewModel to Dagger's ViewModel map multibinding, keyed by its own class,
 * through the nested Injector module.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.list.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.ClosedOrdersViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ClosedOrdersFragmentModule.Injector::class])
class ClosedOrdersFragmentModule {

    @Module
    interface Injector {

        @Binds
        @ClassKey(ClosedOrdersViewModel::class)
        @IntoMap
        fun provideClosedOrdersViewModel(model: ClosedOrdersViewModel): ViewModel
    }
}
