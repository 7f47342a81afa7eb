/*
 * Declares a subcomponent that performs member injection on a CymeNexProtectionBenefitFragment, so
 * any component that installs this module can create an injector for that fragment.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.CymeNexProtectionBenefitFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceBenefitFragmentModule_ProvideCymeNexProtectionFragment.CymeNexProtectionBenefitFragmentSubcomponent.class
)
public abstract class PerformanceBenefitFragmentModule_ProvideCymeNexProtectionFragment {
  @Subcomponent
  public interface CymeNexProtectionBenefitFragmentSubcomponent
      extends AndroidInjector<CymeNexProtectionBenefitFragment> {
    /**
     * Creating an injector binds the given fragment instance inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CymeNexProtectionBenefitFragment> {}
  }
}
