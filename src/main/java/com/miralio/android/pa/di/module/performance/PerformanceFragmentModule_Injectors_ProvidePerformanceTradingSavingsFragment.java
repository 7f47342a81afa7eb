/*
 * Declares a subcomponent that injects a PerformanceTradingSavingsFragment, so any component that
 * installs this module can create an injector for that fragment.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceFragmentModule_Injectors_ProvidePerformanceTradingSavingsFragment.PerformanceTradingSavingsFragmentSubcomponent.class
)
public abstract class PerformanceFragmentModule_Injectors_ProvidePerformanceTradingSavingsFragment {
  /**
   * Bindings from PerformanceTradingSavingsFragmentModule are available only inside this
   * subcomponent, added to the fragment instance and whatever the parent component provides.
   */
  @Subcomponent(modules = PerformanceTradingSavingsFragmentModule.class)
  public interface PerformanceTradingSavingsFragmentSubcomponent
      extends AndroidInjector<PerformanceTradingSavingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformanceTradingSavingsFragment> {}
  }
}
