/*
 * Registers a subcomponent that injects PriceAlertDetailsDialog with PriceAlertDetailsDialogModule
 * installed, where that module's provideId binding obtains its dialog.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PriceAlertsFlowFragmentModule_Injects_BindPriceAlertDetailsDialog.PriceAlertDetailsDialogSubcomponent.class
)
public abstract class PriceAlertsFlowFragmentModule_Injects_BindPriceAlertDetailsDialog {
  @Subcomponent(
    modules = {
      PriceAlertDetailsDialogModule.class
    }
  )
  public interface PriceAlertDetailsDialogSubcomponent extends AndroidInjector<PriceAlertDetailsDialog> {
    // The dialog passed to create becomes the graph's PriceAlertDetailsDialog binding.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriceAlertDetailsDialog> {
    }
  }
}
