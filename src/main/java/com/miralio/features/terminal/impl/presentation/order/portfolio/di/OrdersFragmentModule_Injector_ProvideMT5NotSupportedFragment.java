/*
 * Attaches a subcomponent that injects MT5NotSupportedFragment through AndroidInjector to any
 * component including this module.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.terminal.presentation.order.MT5NotSupportedFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
            OrdersFragmentModule_Injector_ProvideMT5NotSupportedFragment.MT5NotSupportedFragmentSubcomponent.class)
public abstract class OrdersFragmentModule_Injector_ProvideMT5NotSupportedFragment {
    /**
     * Installs no modules of its own; all bindings the fragment needs come from ancestor
     * components.
     */
    @Subcomponent
    public interface MT5NotSupportedFragmentSubcomponent extends AndroidInjector<MT5NotSupportedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MT5NotSupportedFragment> {
        }
    }
}
