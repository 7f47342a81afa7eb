/*
 * Attaches a subcomponent that injects OpenOrdersFragment through AndroidInjector, installing
 * OpenOrdersFragmentModule inside it.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.features.terminal.impl.presentation.order.open.list.di.OpenOrdersFragmentModule;
import com.miralio.terminal.presentation.order.open.OpenOrdersFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
            OrdersFragmentModule_Injector_ProvideOpenOrdersFragment.OpenOrdersFragmentSubcomponent.class)
public abstract class OrdersFragmentModule_Injector_ProvideOpenOrdersFragment {
    /**
     * OpenOrdersFragmentModule is installed only in this subcomponent, so its bindings may use
     * anything from ancestor components but are not visible to them.
     */
    @Subcomponent(modules = OpenOrdersFragmentModule.class)
    public interface OpenOrdersFragmentSubcomponent extends AndroidInjector<OpenOrdersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OpenOrdersFragment> {
        }
    }
}
