/*
 * Dagger Android module declaring the subcomponent that injects UnavailableLeverageBottomSheet.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = EvriRixFeatureModule_Binder_BindUnavailableLeverageBottomSheet.UnavailableLeverageBottomSheetSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindUnavailableLeverageBottomSheet {
  /**
   * No modules are listed, so the sheet's injected members can draw only on bindings from the
   * parent component plus the bound sheet instance.
   */
  @Subcomponent
  public interface UnavailableLeverageBottomSheetSubcomponent extends AndroidInjector<UnavailableLeverageBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends dagger.android.AndroidInjector.Factory<UnavailableLeverageBottomSheet> {
    }
  }
}
