/*
 * Declares a subcomponent that injects a PerformanceDividendsFragment, so any component that
 * installs this module can build an injector for it.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceFragmentModule_Injectors_ProvidePerformanceDividendsFragment.PerformanceDividendsFragmentSubcomponent.class
)
public abstract class PerformanceFragmentModule_Injectors_ProvidePerformanceDividendsFragment {
  /**
   * PerformanceDividendsFragmentModule's bindings are visible only within this subcomponent,
   * together with the fragment instance and the parent's bindings.
   */
  @Subcomponent(modules = PerformanceDividendsFragmentModule.class)
  public interface PerformanceDividendsFragmentSubcomponent
      extends AndroidInjector<PerformanceDividendsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformanceDividendsFragment> {}
  }
}
