/*
 * Adds PendingOrdersViewModel to a Dagger multibound map of ViewModel entries keyed by class. The
 * nested Injector interface holds the abstract binding and is attached through includes.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.list.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels.PendingOrdersViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        PendingOrdersFragmentModule.Injector::class,
    ],
)
class PendingOrdersFragmentModule {

    @Module
    internal interface Injector {

        @Binds
        @IntoMap
        @ClassKey(PendingOrdersViewModel::class)
        fun providePendingOrdersViewModel(model: PendingOrdersViewModel): ViewModel
    }
}
