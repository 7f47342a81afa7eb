/*
 * Adds OrderOppositeCloseViewModel to Dagger's multibound ViewModel map, keyed by its class, so
 * that a map-based factory can create it.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.viewmodels.OrderOppositeCloseViewModel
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
