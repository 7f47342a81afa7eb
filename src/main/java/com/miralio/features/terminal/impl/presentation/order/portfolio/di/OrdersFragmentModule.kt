/*
 * Wires the orders screen for Dagger. The nested Injector module adds subcomponent injectors for
 * the order list fragments and dialogs, and adds OrdersViewModel to the class-keyed ViewModel map.
 * The outer class builds per-screen objects from the OrdersFragment. Fragment arguments become a
 * ConfigBundle, which then seeds OrdersFilterContext, while the sort context is taken from the
 * fragment's OrdersViewModel.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.closed.list.di.ClosedOrdersFragmentModule
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.open.list.di.OpenOrdersFragmentModule
import com.miralio.terminal.presentation.order.open.OpenOrdersFragment
import com.miralio.features.terminal.impl.presentation.order.pending.list.di.PendingOrdersFragmentModule
import com.miralio.terminal.presentation.order.pending.PendingOrdersFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.models.OrdersTabContext
import com.miralio.features.terminal.impl.presentation.order.portfolio.viewmodels.OrdersViewModel
import com.miralio.terminal.presentation.order.DrameTraFragment
import com.miralio.terminal.presentation.order.MT5NotSupportedFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext
import com.miralio.terminal.presentation.order.OrdersFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Including Injector puts its injector and map bindings in every component that installs this
 * module.
 */
@Module(includes = [OrdersFragmentModule.Injector::class])
internal class OrdersFragmentModule {

    @Module
    interface Injector {

        /**
         * Each list fragment gets its own subcomponent built with its matching list module.
         */
        @ContributesAndroidInjector(
            modules = [OpenOrdersFragmentModule::class]
        )
        fun provideOpenOrdersFragment(): OpenOrdersFragment

        @ContributesAndroidInjector(
            modules = [PendingOrdersFragmentModule::class]
        )
        fun providePendingOrdersFragment(): PendingOrdersFragment

        @ContributesAndroidInjector(
            modules = [ClosedOrdersFragmentModule::class]
        )
        fun provideClosedOrdersFragment(): ClosedOrdersFragment

        @ContributesAndroidInjector
        fun provideMt4OpenOrderDialog(): Mt4OpenOrderDialog

        @ContributesAndroidInjector
        fun provideMT5NotSupportedFragment(): MT5NotSupportedFragment

        @ContributesAndroidInjector
        fun provideDrameTraFragment(): DrameTraFragment

        /**
         * The ViewModel is keyed by its class in the multibound map rather than exposed as
         * OrdersViewModel.
         */
        @ClassKey(OrdersViewModel::class)
        @IntoMap
        @Binds
        fun provideOrdersViewModel(model: OrdersViewModel): ViewModel

    }

    @Provides
    fun provideOrderSortTypeContext(fragment: OrdersFragment, factory: ViewModelFactory): OrderSortTypeContext {
        // Reading value at once creates or reuses the OrdersViewModel in the fragment's
        // ViewModelStore, so the fragment must be attached when this is provided.
        return fragment.viewModels<OrdersViewModel> { factory }.value.sortTypeContext
    }

    /**
     * The provider is unscoped, so each injection gets a new OrdersTabContext.
     */
    @Provides
    fun provideTabContext(): OrdersTabContext = OrdersTabContext()

    @Provides
    fun provideOrdersFilterContext(config: OrdersFragment.ConfigBundle): OrdersFilterContext {
        // The symbol may be null when the fragment was opened without a "symbol" argument.
        return OrdersFilterContext(config.symbol)
    }

    @Provides
    fun provideConfig(fragment: OrdersFragment): OrdersFragment.ConfigBundle {
        // With null arguments, the config is tab "open", symbol null and navigation false. A
        // missing "navigation" key in a present bundle also reads as false.
        val symbol = fragment.arguments?.getString("symbol")
        val tab = fragment.arguments?.getString("tab") ?: "open"
        val navigation = fragment.arguments?.getBoolean("navigation") ?: false
        return OrdersFragment.ConfigBundle(tab, symbol, navigation)
    }
}
