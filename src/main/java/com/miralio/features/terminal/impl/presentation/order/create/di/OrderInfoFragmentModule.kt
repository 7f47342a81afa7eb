/*
 * Binds the order-info screen's router and items-flow factory interfaces to their implementations.
 * It also registers OrderInfoViewModel in the class-keyed view-model map, so ViewModelFactory can
 * build that view model with these dependencies injected.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di

import androidx.lifecycle.ViewModel

import com.miralio.features.terminal.impl.presentation.order.create.routers.OrderInfoRouter
import com.miralio.features.terminal.impl.presentation.order.create.routers.OrderInfoRouterImpl
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.OrderInfoViewModel
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderInfoItemsFlowFactory
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderInfoItemsFlowFactoryImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface OrderInfoFragmentModule {

    @Binds
    fun bindRouter(impl: OrderInfoRouterImpl): OrderInfoRouter

    @Binds
    fun bindFactory(impl: OrderInfoItemsFlowFactoryImpl): OrderInfoItemsFlowFactory

    /**
     * The ClassKey must match the class requested from the factory. A second binding with the same
     * key in one component is a duplicate-key error at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderInfoViewModel::class)
    fun bindViewModel(viewModel: OrderInfoViewModel): ViewModel
}
