/*
 * Registers a subcomponent that injects ClosedOrdersFragment instances via AndroidInjector,
 * installing ClosedOrdersFragmentModule for it.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.features.terminal.impl.presentation.order.closed.list.di.ClosedOrdersFragmentModule;
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
            OrdersFragmentModule_Injector_ProvideClosedOrdersFragment.ClosedOrdersFragmentSubcomponent.class)
public abstract class OrdersFragmentModule_Injector_ProvideClosedOrdersFragment {
    /**
     * ClosedOrdersFragmentModule's bindings exist only in this subcomponent and below, so they are
     * available while injecting a ClosedOrdersFragment, not elsewhere in the parent graph.
     */
    @Subcomponent(modules = ClosedOrdersFragmentModule.class)
    public interface ClosedOrdersFragmentSubcomponent extends AndroidInjector<ClosedOrdersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClosedOrdersFragment> {
        }
    }
}
