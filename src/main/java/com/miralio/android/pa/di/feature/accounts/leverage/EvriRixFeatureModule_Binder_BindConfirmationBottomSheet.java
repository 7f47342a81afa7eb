/*
 * Dagger Android module that only declares a subcomponent. Including it in a parent component lets
 * AndroidInjector build a separate injector for each confirmation sheet instance.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects EvriRixConfirmationBottomSheet, with bindings
 * from EvriRixConfirmationBottomSheetModule.
 */
@dagger.Module(
    subcomponents = EvriRixFeatureModule_Binder_BindConfirmationBottomSheet.EvriRixConfirmationBottomSheetSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindConfirmationBottomSheet {
  @Subcomponent(modules = EvriRixConfirmationBottomSheetModule.class)
  public interface EvriRixConfirmationBottomSheetSubcomponent extends AndroidInjector<EvriRixConfirmationBottomSheet> {
    /**
     * The sheet passed to create becomes a binding inside the subcomponent, which is how the
     * module's provider factories get the sheet they read the account and leverage from.
     */
    @Subcomponent.Factory
    interface Factory extends dagger.android.AndroidInjector.Factory<EvriRixConfirmationBottomSheet> {
    }
  }
}
