/*
 * Adds OrderPartialCloseViewModel to Dagger's multibound ViewModel map, keyed by its class, so
 * that a map-based factory can create it.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.viewmodels.OrderPartialCloseViewModel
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
