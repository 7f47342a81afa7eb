/*
 * Registers OrderParamsViewModel in the class-keyed ViewModel map; OpenOrderDialogModule installs
 * this in the params fragment's subcomponent.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.trade.order.params.OrderParamsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface OrderParamsFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(OrderParamsViewModel::class)
    fun viewModel(model: OrderParamsViewModel): ViewModel
}
