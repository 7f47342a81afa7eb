/*
 * Registers a subcomponent that injects NewPriceAlertDialog with NewPriceAlertDialogModule
 * installed, the graph in which that module's Attrs and PriceTypeContextFlow bindings are
 * resolved.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PriceAlertsFlowFragmentModule_Injects_BindNewPriceAlertDialog.NewPriceAlertDialogSubcomponent.class
)
public abstract class PriceAlertsFlowFragmentModule_Injects_BindNewPriceAlertDialog {
  @Subcomponent(
    modules = {
      NewPriceAlertDialogModule.class
    }
  )
  public interface NewPriceAlertDialogSubcomponent extends AndroidInjector<NewPriceAlertDialog> {
    // Its create call binds the dialog instance itself.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewPriceAlertDialog> {
    }
  }
}
