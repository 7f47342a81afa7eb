/*
 * Declares the subcomponent that injects a QualificationCriteriaDescriptionBottomSheet, created
 * through its Factory once for each sheet instance.
 */
package com.miralio.premier.impl.di;

import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaDescriptionBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PremierDetailsModule_Injectors_QualificationCriteriaDescriptionBottomSheet.QualificationCriteriaDescriptionBottomSheetSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_QualificationCriteriaDescriptionBottomSheet {
  /**
   * Installs no modules of its own, so the sheet's dependencies must be bound in the parent graph;
   * a missing binding is reported when the graph is compiled, not when the sheet opens.
   */
  @Subcomponent
  public interface QualificationCriteriaDescriptionBottomSheetSubcomponent extends AndroidInjector<QualificationCriteriaDescriptionBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualificationCriteriaDescriptionBottomSheet> {}
  }
}
