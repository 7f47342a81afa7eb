/*
 * Declares the subcomponent that injects a QuarterTierLotsBottomSheet, created through its Factory
 * once for each sheet instance.
 */
package com.miralio.premier.impl.di;

import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PremierDetailsModule_Injectors_QuarterTierLotsBottomSheet.QuarterTierLotsBottomSheetSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_QuarterTierLotsBottomSheet {
  /**
   * QuarterTierLotsBottomSheetModule, whose provideLots reads from the sheet instance itself, is
   * installed here so that binding stays tied to this one sheet.
   */
  @Subcomponent(modules = {QuarterTierLotsBottomSheetModule.class})
  public interface QuarterTierLotsBottomSheetSubcomponent extends AndroidInjector<QuarterTierLotsBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuarterTierLotsBottomSheet> {}
  }
}
