/*
 * Declares the subcomponent that injects an UnavailableLeverageBottomSheet.
 */
package com.miralio.evririx.impl.di;

import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = EvriRixFeatureModule_Binder_BindUnavailableLeverageBottomSheet.UnavailableLeverageBottomSheetSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindUnavailableLeverageBottomSheet {
  /**
   * Installs no modules, so injection relies only on parent component bindings and the sheet
   * instance passed to the factory.
   */
  @Subcomponent()
  public interface UnavailableLeverageBottomSheetSubcomponent extends AndroidInjector<UnavailableLeverageBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnavailableLeverageBottomSheet> {}
  }
}
