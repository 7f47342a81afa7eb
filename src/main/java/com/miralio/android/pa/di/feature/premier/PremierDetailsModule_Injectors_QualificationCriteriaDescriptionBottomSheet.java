/*
 * Registers a subcomponent that injects QualificationCriteriaDescriptionBottomSheet. It lists no
 * modules, so injection draws on the parent's bindings plus the sheet itself.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaDescriptionBottomSheet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = PremierDetailsModule_Injectors_QualificationCriteriaDescriptionBottomSheet.QualificationCriteriaDescriptionBottomSheetSubcomponent.class
)
public abstract class PremierDetailsModule_Injectors_QualificationCriteriaDescriptionBottomSheet {
  @Subcomponent
  public interface QualificationCriteriaDescriptionBottomSheetSubcomponent extends AndroidInjector<QualificationCriteriaDescriptionBottomSheet> {
    /**
     * Its create method accepts the sheet instance. The module annotation on the enclosing class
     * is what attaches this subcomponent to a parent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualificationCriteriaDescriptionBottomSheet> {
    }
  }
}
