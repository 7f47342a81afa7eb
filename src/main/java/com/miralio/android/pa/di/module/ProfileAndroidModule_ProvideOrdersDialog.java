/*
 * Declares a Dagger-Android subcomponent for OrdersDialog with no modules of its own. Every member
 * injected into the dialog must come from bindings in the parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.OrdersDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_ProvideOrdersDialog.OrdersDialogSubcomponent.class)
public abstract class ProfileAndroidModule_ProvideOrdersDialog {
    @Subcomponent
    public interface OrdersDialogSubcomponent extends AndroidInjector<OrdersDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrdersDialog> {}
    }
}
