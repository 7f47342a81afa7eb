/*
 * Declares a subcomponent whose AndroidInjector injects an EquityFragment, so any component that
 * installs this module can create the injector.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.performance.presentation.summary.graphs.equity.views.fragments.EquityFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = PerformanceSummaryFragmentModule_Injectors_ProvideEquityFragment.EquityFragmentSubcomponent.class
)
public abstract class PerformanceSummaryFragmentModule_Injectors_ProvideEquityFragment {
  @Subcomponent
  public interface EquityFragmentSubcomponent extends AndroidInjector<EquityFragment> {
    /**
     * The factory takes the fragment instance and binds it inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EquityFragment> {}
  }
}
