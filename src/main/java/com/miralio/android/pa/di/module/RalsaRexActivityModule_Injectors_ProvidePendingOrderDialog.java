/*
 * Adds the injector subcomponent for PendingOrderDialog. Each Factory.create call produces a new
 * subcomponent holding that dialog, and injection draws on PendingOrderDialogModule and on the
 * parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.pending.details.di.PendingOrderDialogModule;
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvidePendingOrderDialog.PendingOrderDialogSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvidePendingOrderDialog {
  @Subcomponent(modules = PendingOrderDialogModule.class)
  public interface PendingOrderDialogSubcomponent extends AndroidInjector<PendingOrderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingOrderDialog> {
    }
  }
}
