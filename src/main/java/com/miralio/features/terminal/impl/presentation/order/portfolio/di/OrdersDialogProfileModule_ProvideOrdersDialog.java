/*
 * Registers a subcomponent with Dagger so an OrdersDialog can receive its dependencies through
 * AndroidInjector.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.terminal.presentation.order.OrdersDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents =
            OrdersDialogProfileModule_ProvideOrdersDialog.OrdersDialogSubcomponent.class)
public abstract class OrdersDialogProfileModule_ProvideOrdersDialog {
    @Subcomponent
    public interface OrdersDialogSubcomponent extends AndroidInjector<OrdersDialog> {
        /**
         * Dagger implements this factory; create takes the dialog and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrdersDialog> {
        }
    }
}
