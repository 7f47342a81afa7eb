/*
 * Gives CurrenciesDialog its own child injection graph, combining CurrencyDialogModule with
 * everything the including component already provides.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.registration.currencies.CurrenciesDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindCurrenciesDialog.CurrenciesDialogSubcomponent.class)
public abstract class ProfileAndroidModule_BindCurrenciesDialog {
  @Subcomponent(
      modules = {
          CurrencyDialogModule.class
      }
  )
  public interface CurrenciesDialogSubcomponent extends AndroidInjector<CurrenciesDialog> {
    // The factory's create takes the dialog instance and binds it, so provisions in
    // CurrencyDialogModule can accept the CurrenciesDialog as a parameter.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrenciesDialog> {}
  }
}
