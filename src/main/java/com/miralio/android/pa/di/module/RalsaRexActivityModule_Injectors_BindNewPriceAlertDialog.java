/*
 * Registers a Dagger subcomponent so AndroidInjector can inject NewPriceAlertDialog, combining
 * NewPriceAlertModule with the parent's bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_BindNewPriceAlertDialog.NewPriceAlertDialogSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_BindNewPriceAlertDialog {
  /**
   * NewPriceAlertModule bindings are confined to this subcomponent and are rebuilt for each
   * injected dialog.
   */
  @Subcomponent(modules = NewPriceAlertModule.class)
  public interface NewPriceAlertDialogSubcomponent extends AndroidInjector<NewPriceAlertDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewPriceAlertDialog> {
    }
  }
}
