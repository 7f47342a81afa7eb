/*
 * Adds OrderParamsViewModel to a Dagger multibound map of ViewModel bindings keyed by class.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderParamsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface OrderParamsFragmentModule {
    @Binds
    @ClassKey(OrderParamsViewModel::class)
    @IntoMap
    fun viewModel(model: OrderParamsViewModel): ViewModel
}
