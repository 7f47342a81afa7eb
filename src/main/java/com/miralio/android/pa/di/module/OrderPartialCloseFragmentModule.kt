/*
 * Registers OrderPartialCloseViewModel in the class-keyed ViewModel map; OpenOrderDialogModule
 * installs this in the partial-close fragment's subcomponent.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.trade.order.close.particial.OrderPartialCloseViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface OrderPartialCloseFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(OrderPartialCloseViewModel::class)
    fun viewModel(model: OrderPartialCloseViewModel): ViewModel
}
