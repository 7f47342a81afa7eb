/*
 * Registers OrderOppositeCloseViewModel in the class-keyed ViewModel map; OpenOrderDialogModule
 * installs this in the opposite-close fragment's subcomponent.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.trade.order.close.opposite.OrderOppositeCloseViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface OppositeOrderCloseFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(OrderOppositeCloseViewModel::class)
    fun viewModel(model: OrderOppositeCloseViewModel): ViewModel
}
