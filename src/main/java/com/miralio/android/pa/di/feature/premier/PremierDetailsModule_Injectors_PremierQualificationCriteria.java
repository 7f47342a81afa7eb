/*
 * Registers the subcomponent that injects QualificationCriteriaBottomSheet and installs
 * QualificationCriteriaModule into it. That module's bindings are therefore visible only while the
 * sheet is injected.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaBottomSheet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PremierDetailsModule_Injectors_PremierQualificationCriteria.QualificationCriteriaBottomSheetSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_PremierQualificationCriteria {
  @Subcomponent(
      modules = QualificationCriteriaModule.class
  )
  public interface QualificationCriteriaBottomSheetSubcomponent extends AndroidInjector<QualificationCriteriaBottomSheet> {
    /**
     * create receives the sheet instance and makes it available as a binding within the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualificationCriteriaBottomSheet> {
    }
  }
}
