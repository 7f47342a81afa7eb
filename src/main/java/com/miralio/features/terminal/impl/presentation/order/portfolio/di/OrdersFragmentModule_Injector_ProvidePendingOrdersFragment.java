/*
 * Attaches a subcomponent that injects PendingOrdersFragment through AndroidInjector, installing
 * PendingOrdersFragmentModule inside it.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.features.terminal.impl.presentation.order.pending.list.di.PendingOrdersFragmentModule;
import com.miralio.terminal.presentation.order.pending.PendingOrdersFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
            OrdersFragmentModule_Injector_ProvidePendingOrdersFragment.PendingOrdersFragmentSubcomponent.class)
public abstract class OrdersFragmentModule_Injector_ProvidePendingOrdersFragment {
    /**
     * Bindings from PendingOrdersFragmentModule live only in this subcomponent; they can draw on
     * ancestor bindings, which cannot see them in return.
     */
    @Subcomponent(modules = PendingOrdersFragmentModule.class)
    public interface PendingOrdersFragmentSubcomponent extends AndroidInjector<PendingOrdersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PendingOrdersFragment> {
        }
    }
}
