/*
 * Registers a Dagger subcomponent through which AndroidInjector injects PriceAlertDetailsDialog.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_BindPriceAlertDetailsDialog.PriceAlertDetailsDialogSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_BindPriceAlertDetailsDialog {
  /**
   * PriceAlertDetailsModule is installed only here; its PriceAlertIdContext binding is the one
   * produced through PriceAlertDetailsModule_ProvidePriceAlertIdContextFactory.
   */
  @Subcomponent(modules = PriceAlertDetailsModule.class)
  public interface PriceAlertDetailsDialogSubcomponent extends AndroidInjector<PriceAlertDetailsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceAlertDetailsDialog> {
    }
  }
}
