package com.miralio.evririx.impl.di;

import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = EvriRixFeatureModule_Binder_BindConfirmationBottomSheet.EvriRixConfirmationBottomSheetSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindConfirmationBottomSheet {
  /**
   * Built per bottom sheet instance, so EvriRixConfirmationBottomSheetModule can read both
   * the account model and the leverage from that sheet.
   */
  @Subcomponent(modules = {
      EvriRixConfirmationBottomSheetModule.class
  })
  public interface EvriRixConfirmationBottomSheetSubcomponent extends AndroidInjector<EvriRixConfirmationBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvriRixConfirmationBottomSheet> {}
  }
}
