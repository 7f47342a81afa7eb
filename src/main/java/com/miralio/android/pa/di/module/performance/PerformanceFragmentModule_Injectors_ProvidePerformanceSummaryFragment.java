/*
 * Declares a subcomponent that injects a PerformanceSummaryFragment, so any component that
 * installs this module can create an injector for it.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceFragmentModule_Injectors_ProvidePerformanceSummaryFragment.PerformanceSummaryFragmentSubcomponent.class
)
public abstract class PerformanceFragmentModule_Injectors_ProvidePerformanceSummaryFragment {
  /**
   * PerformanceSummaryFragmentModule's bindings exist only inside this subcomponent, alongside
   * those inherited from the parent.
   */
  @Subcomponent(modules = PerformanceSummaryFragmentModule.class)
  public interface PerformanceSummaryFragmentSubcomponent
      extends AndroidInjector<PerformanceSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformanceSummaryFragment> {}
  }
}
