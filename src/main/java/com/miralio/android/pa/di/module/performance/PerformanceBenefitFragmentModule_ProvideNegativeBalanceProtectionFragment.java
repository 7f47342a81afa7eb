/*
 * Declares a subcomponent that injects the members of a NegativeBalanceProtectionBenefitFragment,
 * and makes it available to whichever component installs this module.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceBenefitFragmentModule_ProvideNegativeBalanceProtectionFragment.NegativeBalanceProtectionBenefitFragmentSubcomponent.class
)
public abstract class PerformanceBenefitFragmentModule_ProvideNegativeBalanceProtectionFragment {
  /**
   * The subcomponent lists no modules of its own, so apart from the fragment instance, every
   * binding it injects must come from its parent component.
   */
  @Subcomponent
  public interface NegativeBalanceProtectionBenefitFragmentSubcomponent
      extends AndroidInjector<NegativeBalanceProtectionBenefitFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NegativeBalanceProtectionBenefitFragment> {}
  }
}
