/*
 * Attaches a subcomponent that injects Mt4OpenOrderDialog through AndroidInjector to any component
 * including this module.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
            OrdersFragmentModule_Injector_ProvideMt4OpenOrderDialog.Mt4OpenOrderDialogSubcomponent.class)
public abstract class OrdersFragmentModule_Injector_ProvideMt4OpenOrderDialog {
    /**
     * Without modules of its own, this subcomponent resolves every dependency of the dialog from
     * ancestor components.
     */
    @Subcomponent
    public interface Mt4OpenOrderDialogSubcomponent extends AndroidInjector<Mt4OpenOrderDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Mt4OpenOrderDialog> {
        }
    }
}
