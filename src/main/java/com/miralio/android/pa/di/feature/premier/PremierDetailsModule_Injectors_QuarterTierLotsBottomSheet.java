/*
 * Registers the subcomponent that injects QuarterTierLotsBottomSheet and installs
 * QuarterTierLotsBottomSheetModule. That module's provideLots reads the sheet to supply a named
 * List of Lot.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PremierDetailsModule_Injectors_QuarterTierLotsBottomSheet.QuarterTierLotsBottomSheetSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_QuarterTierLotsBottomSheet {
  @Subcomponent(
      modules = QuarterTierLotsBottomSheetModule.class
  )
  public interface QuarterTierLotsBottomSheetSubcomponent extends AndroidInjector<QuarterTierLotsBottomSheet> {
    /**
     * The sheet passed to create is the instance that the module's provideLots receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuarterTierLotsBottomSheet> {
    }
  }
}
