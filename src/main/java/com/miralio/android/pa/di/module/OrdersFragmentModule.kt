/*
 * Builds the orders screen's graph from OrdersFragment's arguments: a config bundle, a filter
 * context derived from it, a new tab context, and a sort context shared with the fragment's
 * OrdersViewModel. The nested Injector registers that view model in the class-keyed map. It also
 * gives subcomponents to the closed, open and pending order lists, the MT4 order dialog and two
 * more fragments. Those children inherit every binding declared here, so they receive the same
 * config values as the parent fragment.
 */
package com.miralio.android.pa.di.module

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.terminal.presentation.order.DrameTraFragment
import com.miralio.terminal.presentation.order.MT5NotSupportedFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext
import com.miralio.terminal.presentation.order.OrdersFilterContext
import com.miralio.terminal.presentation.order.OrdersFragment
import com.miralio.terminal.presentation.order.OrdersTabContext
import com.miralio.features.terminal.impl.presentation.order.portfolio.viewmodels.OrdersViewModel
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.terminal.presentation.order.open.OpenOrdersFragment
import com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog
import com.miralio.terminal.presentation.order.pending.PendingOrdersFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        OrdersFragmentModule.Injector::class
    ]
)
internal class OrdersFragmentModule {
    /**
     * With no arguments the config has a null symbol, the "open" tab and navigation off; a missing
     * key gives the same default for that field alone.
     */
    @Provides
    fun provideConfig(fragment: OrdersFragment): OrdersFragment.ConfigBundle {
        return OrdersFragment.ConfigBundle(
            symbol = fragment.arguments?.getString("symbol"),
            tab = fragment.arguments?.getString("tab") ?: "open",
            showNavigation = fragment.arguments?.getBoolean("navigation", false) ?: false
        )
    }

    // Takes the sort context from the fragment-scoped OrdersViewModel
    @Provides
    fun provideOrderSortTypeContext(
        fragment: OrdersFragment,
        factory: ViewModelFactory
    ): OrderSortTypeContext = fragment.viewModels<OrdersViewModel> { factory }.value.sortTypeContext

    /**
     * Built from provideConfig's result, so a missing "symbol" argument yields a filter context
     * with a null symbol.
     */
    @Provides
    fun provideOrdersFilterContext(config: OrdersFragment.ConfigBundle): OrdersFilterContext {
        return OrdersFilterContext(config.symbol)
    }

    /**
     * Unscoped, so each injection site gets its own OrdersTabContext instance.
     */
    @Provides
    fun provideTabContext(): OrdersTabContext {
        return OrdersTabContext()
    }

    @Module
    abstract class Injector {
        @Binds
        @IntoMap
        @ClassKey(OrdersViewModel::class)
        abstract fun provideOrdersViewModel(model: OrdersViewModel): ViewModel

        /**
         * Closed orders get their own extra module, in addition to the bindings they inherit from
         * this component.
         */
        @ContributesAndroidInjector(
            modules = [
                ClosedOrdersFragmentModule::class
            ]
        )
        abstract fun provideClosedOrdersFragment(): ClosedOrdersFragment

        /**
         * Entries with no listed modules get only the bindings inherited from this component.
         */
        @ContributesAndroidInjector
        abstract fun provideMt4OpenOrderDialog(): Mt4OpenOrderDialog

        @ContributesAndroidInjector(
            modules = [
                OpenOrdersFragmentModule::class
            ]
        )
        abstract fun provideOpenOrdersFragment(): OpenOrdersFragment

        @ContributesAndroidInjector(
            modules = [
                PendingOrdersFragmentModule::class
            ]
        )
        abstract fun providePendingOrdersFragment(): PendingOrdersFragment

        @ContributesAndroidInjector()
        abstract fun provideMT5NotSupportedFragment(): MT5NotSupportedFragment

        @ContributesAndroidInjector
        abstract fun provideDrameTraFragment(): DrameTraFragment
    }
}
