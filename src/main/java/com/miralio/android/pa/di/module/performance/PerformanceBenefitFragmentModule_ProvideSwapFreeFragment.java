/*
 * Declares a subcomponent that injects a SwapFreeBenefitFragment's members, so any component that
 * installs this module can build that injector.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceBenefitFragmentModule_ProvideSwapFreeFragment.SwapFreeBenefitFragmentSubcomponent.class
)
public abstract class PerformanceBenefitFragmentModule_ProvideSwapFreeFragment {
  @Subcomponent
  public interface SwapFreeBenefitFragmentSubcomponent
      extends AndroidInjector<SwapFreeBenefitFragment> {
    /**
     * The factory receives the fragment instance and binds it inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwapFreeBenefitFragment> {}
  }
}
