/*
 * Declares the subcomponent that injects a QualificationCriteriaBottomSheet. Its Factory creates
 * one for each sheet instance, and the subcomponent adds QualificationCriteriaModule on top of the
 * bindings it inherits from its parent.
 */
package com.miralio.premier.impl.di;

import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PremierDetailsModule_Injectors_PremierQualificationCriteria.QualificationCriteriaBottomSheetSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_PremierQualificationCriteria {
  /**
   * Bindings from QualificationCriteriaModule exist only inside this sheet's subcomponent.
   */
  @Subcomponent(modules = {QualificationCriteriaModule.class})
  public interface QualificationCriteriaBottomSheetSubcomponent extends AndroidInjector<QualificationCriteriaBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualificationCriteriaBottomSheet> {}
  }
}
