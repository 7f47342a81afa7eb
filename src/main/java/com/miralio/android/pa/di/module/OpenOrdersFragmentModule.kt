/*
 * Adds OpenOrdersViewModel to the class-keyed ViewModel map through the nested Injector module,
 * which the outer class includes; OrdersFragmentModule installs this module in the open-orders
 * fragment's subcomponent.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.open.OpenOrdersViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        OpenOrdersFragmentModule.Injector::class
    ]
)
class OpenOrdersFragmentModule {
    @Module
    abstract class Injector {
        @Binds
        @IntoMap
        @ClassKey(OpenOrdersViewModel::class)
        abstract fun provideOpenOrdersViewModel(model: OpenOrdersViewModel): ViewModel
    }
}
