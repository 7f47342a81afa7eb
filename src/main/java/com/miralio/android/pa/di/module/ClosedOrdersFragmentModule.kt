/*
 * Maps ClosedOrdersViewModel into the ViewModel multibinding through the nested Injector; the
 * outer module has no bindings of its own and only includes it.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.closed.ClosedOrdersViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [
    ClosedOrdersFragmentModule.Injector::class
])
class ClosedOrdersFragmentModule {

    @Module
    abstract class Injector {
        @Binds
        @IntoMap
        @ClassKey(ClosedOrdersViewModel::class)
        abstract fun provideClosedOrdersViewModel(model: ClosedOrdersViewModel): ViewModel
    }
}
